/*
 * Hosts a two-step record form and routes the system back action between its two fragments. The
 * first fragment comes from the layout, and the second is found by its tag. Back on the second
 * step hides it and shows the first again. Back on the first step only shows a toast, so the close
 * item in the options menu is the way out, and it finishes the activity.
 */
package com.renretra.xiaotuzi.ui.publish

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityCheckRecordBinding

class CheckRecordActivity : AppCompatActivity() {
    private lateinit var binding:ActivityCheckRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityCheckRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        val fragmentManager:FragmentManager = supportFragmentManager
        // The cast is non-null, so a layout with no CheckFirstFragment at this id throws here.
        val firstFragment = fragmentManager.findFragmentById(R.id.check_first_fragment) as CheckFirstFragment
        val secondFragment = fragmentManager.findFragmentByTag("check_second_fragment")
        if(firstFragment.isHidden){
            // 当前显示的是第二个fragment，返回第一个
            val transaction = supportFragmentManager.beginTransaction()
            // The `!!` requires that a fragment tagged check_second_fragment exists whenever the
            // first fragment is hidden; it throws otherwise.
            transaction.hide(secondFragment!!)
            transaction.show(firstFragment)
            transaction.commit()
        }else{
            // 当前显示的是第一个fragment，提示退出
            ToastUtils.show("请点击右上角确认关闭")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.action_close,menu)
        return true

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.action_close ->{
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
