/*
 * Counts outstanding tasks under a lock: enter adds one and leave subtracts one, and the block
 * stored by notify runs whenever a leave or notify call finds the count at zero or below.
 */
package com.renretra.xiaotuzi.utils

class DispatchGroup
{
    private var runnable: (() -> Unit)? = null
    private var count = 0

    @Synchronized
    fun enter()
    {
        count += 1
    }

    @Synchronized
    fun leave()
    {
        count -= 1
        notifyGroup()
    }

    @Synchronized
    fun notify(r: () -> Unit)
    {
        runnable = r
        notifyGroup()
    }

    private fun notifyGroup()
    {
        if (count <= 0)
        {
            runnable?.invoke()
        }
    }
}
