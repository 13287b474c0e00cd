/*
 * Shows one rental post that arrives as JSON in the "record" intent extra. It fills the title,
 * image strip, house facts, map, description and poster info, then wires the collect, contact and
 * block/report buttons. onCreate decodes rentPost before any view reads it. The MapView in
 * binding.map gets onCreate, onResume, onPause, onSaveInstanceState and onDestroy passed through
 * from the matching activity callbacks.
 */
package com.renretra.xiaotuzi.ui.rent

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.hjq.toast.ToastUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityRentPostDetailBinding
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.models.RentPost
import com.renretra.xiaotuzi.models.addBlockUsers
import com.renretra.xiaotuzi.models.contact
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.TimeUtil
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.toPx
import com.renretra.xiaotuzi.utils.xtzDialog
import java.util.ArrayList
import java.util.Locale

class RentPostDetailActivity : AppCompatActivity() {
    private lateinit var binding:ActivityRentPostDetailBinding
    lateinit var rentPost: RentPost
    /**
     * Only switches the collect icon on this screen; it starts false on each creation and is not
     * written to the saved state.
     */
    private var collected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding = ActivityRentPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView must get onCreate with the saved bundle before its map is moved and marked
        // further down.
        binding.map.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Runs before rentPost is assigned, but its listeners read rentPost only when tapped,
        // after the decode below has run.
        this.setBlockView()

        val record = intent.getStringExtra("record")
        val moshi : Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<RentPost> = moshi.adapter<RentPost>(RentPost::class.java)
        // The extra must decode to a non-null RentPost or the !! throws and the screen fails to
        // open.
        rentPost = jsonAdapter.fromJson(record)!!

        val scrollView = binding.spMainScrollview
        // Usable screen height minus 100 dp in pixels; for example, 2340 px at density 3 gives
        // 2340 - 300 = 2040.
        scrollView.layoutParams.height = ScreenUtils.getScreenHeightPxWithoutNavigationBar(this) - 100.toPx

        // horizontal image list
        val imageUrlList = ArrayList(rentPost.content.filter { it.type == PostItemType.image  }.map { XTZCommon.getImgUrl(rentPost.userId, it.data)!! })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.spImageList.layoutManager = linearLayoutManager
        // The callback gets the tapped position, and the preview indexes the same imageUrlList the
        // adapter shows, so it opens on the tapped image.
        val imageListAdapter = SPImageListAdapter {
            ImagePreview
                .getInstance()
                .setContext(this)
                .setIndex(it)
                .setImageList(imageUrlList)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .start()
        }
        binding.spImageList.adapter = imageListAdapter
        imageListAdapter.data = imageUrlList


        // "整套" is shown as "整租" and any other value passes through; a null house puts the text
        // "null" after the dot in the title.
        val rentArea = if(rentPost.rentArea == "整套") "整租" else rentPost.rentArea
        val title = "$rentArea⋅${rentPost.house?.addressName}"
        binding.houseTitle.text = title
        binding.price.text = rentPost.rentPrice.toString()

        val houseTypeTxt = binding.houseType
        houseTypeTxt.setTitle("户型:")
        // Only bathrooms is checked. rooms and halls must also be non-null whenever it is, or
        // !! throws. For example, 2, 1, 1 gives "2室1厅1卫".
        if (rentPost.house?.bathrooms != null) houseTypeTxt.contentText.text = "${rentPost.house!!.rooms!!}室${rentPost.house!!.halls!!}厅${rentPost.house!!.bathrooms!!}卫"

        binding.availableTime.setTitle("可住时间:")
        binding.availableTime.contentText.text = TimeUtil.StampToDate(rentPost.availableTime, Locale.CHINA, "M月d号以后")

        binding.payMethod.setTitle("支付:")
        // Set only when both parts exist; for example, 1 and 3 give "押1付3". Otherwise the content
        // stays empty.
        if (rentPost.payMethodBets != null && rentPost.payMethodPays != null) binding.payMethod.setContent("押${rentPost.payMethodBets}付${rentPost.payMethodPays}")

        val geo = rentPost.geo
        if (geo != null) {
            // geo holds longitude first, then latitude, so "116.4,39.9" gives LatLng(39.9, 116.4).
            // A string with fewer than two parts or with non-numbers throws here.
            val latlist = geo.split(",")
            val latLng = LatLng(latlist[1].toDouble(), latlist[0].toDouble())
            val map = binding.map.map
            // Centers on the post at zoom 15 with no tilt and no bearing.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 15F, 0F, 0F)))
            map.addMarker(MarkerOptions().position(latLng))
        }

        // first() throws if content has no text item; when there are several, only the first is
        // shown.
        binding.houseDescription.text = rentPost.content.filter { it.type == PostItemType.text  }.first().data

        if (rentPost.avatar != null) {
            // Shows a grey placeholder while the poster's avatar loads.
            Glide.with(binding.spAvatar.context)
                .load(XTZCommon.getImgUrl(rentPost.userId, rentPost.avatar))
                .placeholder(ColorDrawable(Color.parseColor("#aaaaaa")))
                .into(binding.spAvatar)
        } else {
            binding.spAvatar.setImageResource(R.drawable.avatar_placeholder)
        }
        binding.spNickname.text = rentPost.nickname

        binding.collectBtn.setOnClickListener {
            // Checks the old state to choose the icon, then flips the flag, so each tap swaps
            // between the two icons.
            if(collected) {
                binding.collectBtn.setIconResource(R.drawable.collect)
            } else {
                binding.collectBtn.setIconResource(R.drawable.collect_selected)
            }
            collected = !collected
        }
        binding.contactBtn.setOnClickListener {
            // A logged-out user goes to the login screen, which slides up, and the chat is not
            // opened.
            if (GlobalVariable.loginUser == null){
                val loginPage = Intent(this, LoginActivity::class.java)
                startActivity(loginPage)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_stay)
            } else {
                // Contacting yourself stops with a toast.
                if (rentPost.userId == GlobalVariable.loginUser!!.userId) {
                    ToastUtils.show("是自己呀~")
                    return@setOnClickListener
                }
                val user = ContactUser(rentPost.userId, rentPost.avatar, rentPost.nickname)
                // Records the poster through contact(), then passes the same ContactUser to the
                // chat as Gson JSON under "targetContact".
                contact(user)
                val chatPage = Intent(this, ChatActivity::class.java)
                chatPage.putExtra("targetContact", GsonBuilder().create().toJson(user))
                startActivity(chatPage)
            }
        }
    }
    /**
     * Builds the bottom dialog once; moreBtn shows that same dialog on each tap. Blocking adds the
     * poster's userId through addBlockUsers, and both buttons close the dialog after their toast.
     */
    fun setBlockView() {
        val dialogView = xtzDialog(this, R.layout.block_view)
        val blockButton = dialogView.findViewById<Button>(R.id.block_user)
        val reportButton = dialogView.findViewById<Button>(R.id.report_content)
        blockButton.setOnClickListener {
            addBlockUsers(rentPost.userId)
            ToastUtils.show("屏蔽成功，您将不再看到该用户的帖子")
            dialogView.dismiss()
        }
        reportButton.setOnClickListener {
            ToastUtils.show("举报成功，平台将在审核后处理")
            dialogView.dismiss()
        }
        binding.moreBtn.setOnClickListener {
            dialogView.bottomShow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its state into the same bundle that onCreate later passes back to
        // binding.map.onCreate.
        binding.map.onSaveInstanceState(outState)
    }

}
