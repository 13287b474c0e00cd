package com.renretra.xiaotuzi.ui.message

class Msg(val content:String,val type:Int){

    companion object{
        /**
         * Values for type. They match MsgAdapter's view types: 0 for right and 1 for left.
         */
        const val RIGHT = 0
        const val LEFT = 1
    }
}
