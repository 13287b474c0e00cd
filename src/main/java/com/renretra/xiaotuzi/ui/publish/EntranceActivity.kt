/*
 * Shows the publish entry screen with three buttons. A signed-out user is sent to LoginActivity. A
 * signed-in user gets a title written to GlobalVariable.currentEditTitle and then the matching
 * publishing screen is started. The rent and viewing buttons both open CheckRecordActivity and
 * differ only in that title, while sublet opens RentPostActivity. The close button animates on
 * entry and finishes the screen without a transition, and a touch on the background also finishes
 * it.
 */
package com.renretra.xiaotuzi.ui.publish

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityPublishEntranceBinding
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.utils.GlobalVariable

class EntranceActivity:AppCompatActivity() {
    private lateinit var binding:ActivityPublishEntranceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityPublishEntranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val entranceBtnAnim = AnimationUtils.loadAnimation(this,R.anim.pub_entrance_close_btn)
        // fillAfter keeps the close button at the animation's end state when the animation
        // finishes, instead of snapping back.
        entranceBtnAnim.fillAfter = true
        binding.closePubBtn.startAnimation(entranceBtnAnim)

        binding.rentPubBtn.setOnClickListener {
            // A null loginUser means no one is signed in, and in that branch the shared title is
            // left unchanged.
            if(GlobalVariable.loginUser == null){
                val intent = Intent(this,LoginActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(this,CheckRecordActivity::class.java)
                GlobalVariable.currentEditTitle = "发表租房记"
                startActivity(intent)
            }
        }

        binding.checkPubBtn.setOnClickListener {
            if(GlobalVariable.loginUser == null){
                val intent = Intent(this,LoginActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(this,CheckRecordActivity::class.java)
                GlobalVariable.currentEditTitle = "发表看房记"
                startActivity(intent)
            }
        }

        binding.subletPubBtn.setOnClickListener {
            if(GlobalVariable.loginUser == null){
                val intent = Intent(this,LoginActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(this,RentPostActivity::class.java)
                GlobalVariable.currentEditTitle = "发表转租信息"
                startActivity(intent)
            }
        }

        binding.closePubBtn.setOnClickListener {
            finish()
            // Passing 0 for both animation resources turns off the exit transition.
            overridePendingTransition(0,0)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only touches that no child view consumed reach here, and any such touch finishes the
        // screen; super still supplies the return value.
        finish()
        return super.onTouchEvent(event)
    }
}
