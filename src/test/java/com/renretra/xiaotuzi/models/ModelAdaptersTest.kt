/*
 * Checks the JSON mapping of the post models and the enum lookups behind it. Each content item is
 * a one-key object whose key names the item type and whose value holds its data. A display status
 * is wrapped in an object with a status field. Round trips are compared as exact strings, and
 * unknown keys or codes must throw or give null.
 */
package com.renretra.xiaotuzi.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelAdaptersTest {
    // Built as RentPostModel builds it.
    private val moshi = Moshi.Builder().add(PostItemAdapter()).add(DisplayStatusAdapter())
        .addLast(KotlinJsonAdapterFactory()).build()
    private val items: JsonAdapter<List<PostItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostItem::class.java))

    @Test
    fun adaptersReadAndWritePostJsonAndRejectUnknownKeys() {
        val content = """[{"text":"近地铁"},{"title":"转租"},{"image":"1_800x600.jpg"}]"""
        val parsed = items.fromJson(content)!!
        assertEquals(listOf(PostItemType.text, PostItemType.title, PostItemType.image), parsed.map { it.type })
        assertEquals(listOf("近地铁", "转租", "1_800x600.jpg"), parsed.map { it.data })
        // Writing the parsed list must reproduce the input exactly, so key names and item order
        // are kept.
        assertEquals(content, items.toJson(parsed))
        assertThrows(JsonDataException::class.java) { items.fromJson("""[{"audio":"a.mp3"}]""") }

        val status = moshi.adapter(DisplayStatus::class.java)
        assertEquals("""{"status":"display"}""", status.toJson(DisplayStatus.display))
        assertEquals(DisplayStatus.display, status.fromJson("""{"status":"display"}"""))
        assertEquals(DisplayStatus.review, status.fromJson("""{"status":"review"}"""))
        // The wire value for post_suspend is suspend, not the enum's own name.
        assertEquals(DisplayStatus.post_suspend, status.fromJson("""{"status":"suspend"}"""))
        assertThrows(JsonDataException::class.java) { status.fromJson("""{"status":"deleted"}""") }

        // A whole RentPost uses both adapters: the status is nested in a status object and the
        // content is the item list.
        val post = moshi.adapter(RentPost::class.java).fromJson(
            """{"post_id":1,"user_id":2,"create_time":3,"available_time":4,"rent_area":"主卧","rent_price":2300,
               "content":[{"text":"说明"}],"status":{"status":"review"}}"""
        )!!
        assertEquals(DisplayStatus.review, post.status)
        assertEquals("说明", post.content.single().data)
    }

    @Test
    fun enumLookupsMapCodesAndNamesBothWays() {
        // rawValue and fromRawValue must be inverses for every item type, and an unknown code
        // throws rather than returning null.
        PostItemType.values().forEach { assertEquals(it, PostItemType.fromRawValue(it.rawValue)) }
        assertThrows(IllegalArgumentException::class.java) { PostItemType.fromRawValue("audio") }

        assertEquals(DisplayStatus.display, DisplayStatus.fromStatus("display"))
        assertEquals(DisplayStatus.review, DisplayStatus.fromStatus("review"))

        assertEquals(LandlordType.BrandApartment, LandlordType.fromRawValue(1))
        // LandlordType and PostUserType give null for unknown codes and names, unlike
        // PostItemType; -1 is a valid user-type code.
        assertNull(LandlordType.fromRawValue(3))
        LandlordType.values().forEach { assertEquals(it, LandlordType.fromLandlordTypeName(it.getLandlordTypeName())) }
        assertEquals(LandlordType.Personal, LandlordType.fromLandlordTypeName("个人"))
        assertNull(LandlordType.fromLandlordTypeName("房东"))

        assertEquals(PostUserType.HostAgent, PostUserType.fromUserType(3))
        assertEquals(PostUserType.Other, PostUserType.fromUserType(-1))
        assertNull(PostUserType.fromUserType(4))
        // The publish picker maps each shown name back to its type, so names must stay distinct.
        PostUserType.values().forEach { assertEquals(it, PostUserType.fromUserTypeName(it.getUserTypeName())) }
        assertEquals(PostUserType.Tenant, PostUserType.fromUserTypeName("租户"))
    }
}
