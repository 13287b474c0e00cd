/*
 * Checks DispatchGroup's counting. notify runs at once when nothing is pending; otherwise it runs
 * exactly once, when leave calls match the enters, even though enter and leave come from other
 * threads.
 */
package com.renretra.xiaotuzi.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class DispatchGroupTest {
    @Test
    fun notifyRunsAtOnceWhenNothingIsPending() {
        var runs = 0
        DispatchGroup().notify { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun notifyRunsOnceAfterEveryLeaveFromOtherThreads() {
        val group = DispatchGroup()
        val runs = AtomicInteger()
        (1..8).map { thread { group.enter() } }.forEach { it.join() }
        group.notify { runs.incrementAndGet() }
        assertEquals(0, runs.get())
        (1..7).map { thread { group.leave() } }.forEach { it.join() }
        // Seven leaves against eight enters leave one pending, so the block must not run yet.
        assertEquals(0, runs.get())
        thread { group.leave() }.join()
        assertEquals(1, runs.get())
    }
}
