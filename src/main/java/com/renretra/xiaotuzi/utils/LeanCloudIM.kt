/*
 * Wraps the LeanCloud instant-messaging client for the logged-in user. login opens the client, and
 * getConversation finds or creates the conversation with a contact and caches it by the contact's
 * userId. sendMessage and loadMessage both go through getConversation to send text or fetch
 * history. Results come back through callbacks, and failures are carried as IMError inside
 * XTZResult. login must succeed first, because getConversation fails at once while the client is
 * null, and logout drops the client and the cache only when closing succeeds.
 */
package com.renretra.xiaotuzi.utils

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.callback.LCIMClientCallback
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import cn.leancloud.im.v2.messages.LCIMTextMessage

import com.renretra.xiaotuzi.models.ContactUser

object LeanCloudIM
{
    // Set on login, cleared when the client fails to open or after a successful close.
    private var imClient: LCIMClient? = null
    // Caches conversations by the contact's userId; getConversation fills it, and a successful
    // logout replaces it with an empty map.
    var conversations:MutableMap<Int,XTZConversation> = mutableMapOf()



    // Opens the client once per session, and later calls report success without reconnecting;
    // after a failed open the next call tries again. Requires loginUser to be set.
    fun login(callback:(Boolean)->Unit)
    {
        if(imClient == null)
        {
            // The LeanCloud client id is the logged-in user's userId as a string, so user 12 opens
            // client "12".
            imClient = GlobalVariable.loginUser!!.userId.toString().let {
                LCIMClient.getInstance(it)
            }
            imClient!!.open(object : LCIMClientCallback()
            {
                override fun done(client: LCIMClient?, e: LCIMException?)
                {
                    if(e == null)
                        callback(true)
                    else
                    {
                        imClient = null
                        callback(false)
                    }
                }
            })
        }
        else
        {
            callback(true)
        }
    }

    // If closing fails, the client and the cache are kept, and a later login reports success
    // without reopening.
    fun logout()
    {
        imClient?.close(object : LCIMClientCallback()
        {
            override fun done(client: LCIMClient?, e: LCIMException?)
            {
                if (e == null)
                {
                    imClient = null
                    conversations = mutableMapOf()
                }
            }
        })
    }

    // Resolves or creates the conversation with targetUser, hands a text message to
    // XTZConversation.sendTextMessage, and forwards that call's true or false result.
    fun sendMessage(message:LCIMMessage, targetUser:ContactUser, callback: (Boolean) -> Unit)
    {
        getConversation(targetUser){
            it.fold(
                {conversation ->
                    // only text messages are sent
                    if(message is LCIMTextMessage)
                        conversation.sendTextMessage(message){ bool->
                            callback(bool)
                        }
                },
                {error->
                    System.out.println(error)
                    callback(false)
                }
            )
        }
    }

    // Fetches the history with targetUser through the cached or newly created conversation. The
    // query's result reaches the callback unchanged, and a conversation failure becomes
    // XTZResult.Failure.
    fun loadMessage(targetUser:ContactUser, callback: (XTZResult<ArrayList<LCIMMessage>,IMError>) -> Unit)
    {
        getConversation(targetUser){
            it.fold(
                {conversation->
                    conversation.queryMessage {
                        callback(it)
                    }
                },
                {error->
                    System.out.println(error)
                    callback(XTZResult.Failure(error))
                }
            )
        }
    }

    fun getConversation(targetUser: ContactUser,callback: (XTZResult<XTZConversation, IMError>) -> Unit)
    {
        if(imClient == null)
        {
            callback(XTZResult.Failure(
                IMError("未能登录到leanCloud,不能创建会话")
            ))
            return
        }
        // A cached conversation is returned at once without contacting the server.
        conversations[targetUser.userId].let{
            if(it!=null)
            {
                callback(XTZResult.Success(it))
                return
            }
        }
        GlobalVariable.loginUser!!.let{
            // These attributes record the id, nickname and avatar of both the creator and the
            // target on the created conversation.
            val atts = mapOf(
                "create_user_id" to it.userId,
                "create_user_name" to it.nickname,
                "create_user_avatar" to it.avatar,

                "target_user_id" to targetUser.userId,
                "target_user_name" to targetUser.nickname,
                "target_user_avatar" to targetUser.avatar
            )
            // The name joins both ids, so user 12 chatting with 34 gets "12 & 34". The two flags
            // ask for a non-transient, unique conversation, so LeanCloud returns an existing one
            // with the same members instead of making another.
            imClient!!.createConversation(arrayListOf(targetUser.userId.toString()), "${it.userId} & ${targetUser.userId}",atts, false,true,
              object: LCIMConversationCreatedCallback(){
                  override fun done(conversation: LCIMConversation?, e: LCIMException?)
                  {
                      if(e == null)
                      {
                          XTZConversation(conversation!!).let{
                              // The entry is cached before the callback runs, so a getConversation
                              // call made from inside the callback already finds it.
                              conversations[targetUser.userId] = it
                              callback(XTZResult.Success(it))
                          }
                      }
                      else
                      {
                          System.out.println(e)
                          // The SDK exception is only printed; the caller receives a generic
                          // IMError.
                          IMError("创建对话失败").let{
                              callback(XTZResult.Failure(it))
                          }
                      }
                  }
              })
        }
    }
}
