/*
 * Hosts the sublet posting flow and routes the back action among its fragments. The first compose
 * fragment comes from the layout. A second compose fragment and an address input fragment are
 * looked up by tag, and either may not exist yet. Back while the first fragment is hidden hides
 * whichever of the other two exist and shows the first again. On the first step, back only shows a
 * toast, and the close menu item finishes the activity.
 */
package com.renretra.xiaotuzi.ui.publish

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityRentPostBinding

class RentPostActivity : AppCompatActivity() {
    private  lateinit var binding : ActivityRentPostBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityRentPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        val fragmentManager:FragmentManager = supportFragmentManager
        // The cast is non-null, so a missing fragment at this id throws.
        val firstFragment = fragmentManager.findFragmentById(R.id.rent_post_first_fragment) as RentPostFirstComposeFragment
        // The safe casts give null when no fragment with that tag was added or it has another
        // type, so the matching hide is skipped rather than throwing.
        val secondFragment = fragmentManager.findFragmentByTag("rent_post_second_compose") as? RentPostSecondComposeFragment
        val addressFragment = fragmentManager.findFragmentByTag("address_input_fragment") as? AddressInputFragment
        if(firstFragment.isHidden){
            // 当前显示的是第二个fragment，返回第一个
            val transaction = supportFragmentManager.beginTransaction()
            if(secondFragment != null){
                transaction.hide(secondFragment)
            }
            if(addressFragment != null){
                transaction.hide(addressFragment)
            }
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
