package com.renretra.xiaotuzi.models

/**
 * One part of a post's content: a title, a text or an image key, written to JSON by PostItemAdapter.
 */
class PostItem(val type: PostItemType, val data: String)
