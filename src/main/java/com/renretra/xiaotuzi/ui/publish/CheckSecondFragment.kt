/*
 * Runs the second publish step: a description and picked images. publish copies and checks the
 * first step's fields into data, then copies, compresses and uploads each image from a coroutine.
 * A DispatchGroup counts the uploads, and once all have succeeded the record is POSTed with
 * "content". GlobalVariable.currentEditTitle decides both the endpoint and the date fields.
 */
package com.renretra.xiaotuzi.ui.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.github.kittinunf.result.Result
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentCheckFirstBinding
import com.renretra.xiaotuzi.databinding.FragmentCheckSecondBinding
import com.renretra.xiaotuzi.models.LandlordType
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.ui.record.GridSpaceItemDecoration
import com.renretra.xiaotuzi.utils.DispatchGroup
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.XTZNetwork
import com.renretra.xiaotuzi.utils.putObject
import com.renretra.xiaotuzi.utils.toPx
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.launch
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.SortedMap

/**
 * Second step of CheckRecordActivity: description and images, then the record is published with
 * the choices made in CheckFirstFragment.
 */
class CheckSecondFragment : Fragment() {

    private var _binding: FragmentCheckSecondBinding? = null
    /**
     * Throws if accessed before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * The request body, filled from the first step and "content" on publish.
     */
    var data: SortedMap<String, Any> = sortedMapOf()

    private val PICK_IMAGE_MULTIPLE = 20002
    /**
     * The picker row opens the system content chooser for images, with multiple selection allowed.
     */
    private val imagePickerAdapter = ImagePickerAdapter {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Started from the fragment so that the result returns to onActivityResult below.
        startActivityForResult(intent, PICK_IMAGE_MULTIPLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckSecondBinding.inflate(inflater, container, false)
        binding.checkSecondTitle.text = GlobalVariable.currentEditTitle

        binding.crImageList.layoutManager = GridLayoutManager(requireContext(), 4)
        // Four columns, with 5 dp between rows and between columns.
        binding.crImageList.addItemDecoration(GridSpaceItemDecoration(4, 5.toPx, 5.toPx))
        binding.crImageList.adapter = imagePickerAdapter

        binding.pubBtn.setOnClickListener { publish() }
        return binding.root
    }

    /**
     * Copies what the first step shows into data: the date, the check area as rent_area, the
     * landlord type (with its brand apartment), the price and the other fee.
     */
    private fun collectFirstStep(): Boolean {
        // The first step lives in the same activity. The cast throws if that fragment is missing.
        val first = requireActivity().supportFragmentManager
            .findFragmentById(R.id.check_first_fragment) as CheckFirstFragment
        // bind wraps the view that already exists, so it reads what the user entered.
        val firstBinding = FragmentCheckFirstBinding.bind(first.requireView())
        // Cleared so that a repeated publish tap starts from an empty body.
        data.clear()

        // The date picker writes e.g. "2024年5月3日".
        val date = Regex("(\\d+)年(\\d+)月(\\d+)日").find(firstBinding.checkTime.text)?.groupValues
        // groupValues holds the whole match at 0, then year, month and day at 1 to 3. No match
        // means no date was chosen.
        if (date == null) {
            ToastUtils.show("请选择时间")
            return false
        }
        val checkArea = first.checkAreaSelect
        // A negative index counts as nothing selected.
        if (checkArea == null || checkArea < 0) {
            ToastUtils.show("请选择出租区域")
            return false
        }
        // Rent records send only the start year and month. Viewing records send check_time as
        // epoch milliseconds of that day's local midnight.
        if (GlobalVariable.currentEditTitle == "发表租房记") {
            data["start_year"] = date[1].toInt()
            data["start_month"] = date[2].toInt()
        } else {
            data["check_time"] = LocalDate.of(date[1].toInt(), date[2].toInt(), date[3].toInt())
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        data["rent_area"] = checkArea
        // A price that is empty or not a whole number is left out of the body.
        firstBinding.price.text.toString().toIntOrNull()?.let { data["rent_price"] = it }
        data["other_fee"] = firstBinding.otherFee.text.toString()
        val landlordType = first.landlordTypeSelect
        // The landlord type is optional, and a brand name goes along only for a brand apartment.
        if (landlordType != null && landlordType >= 0) {
            data["landlord_type"] = landlordType
            if (landlordType == LandlordType.BrandApartment.rawValue) {
                data["brand_apartment"] = firstBinding.chooseBrandapartment.text.toString()
            }
        }
        return true
    }

    private fun publish() {
        if (!collectFirstStep()) return
        val path = if (GlobalVariable.currentEditTitle == "发表租房记") "/rent/record" else "/check/record"
        // The description is the first text item, the images follow in the picker's order.
        val content = arrayListOf<Any>(
            sortedMapOf(PostItemType.text.rawValue to binding.crDetail.text.toString())
        )
        // The application context stays usable inside the coroutine even if the fragment detaches
        // during uploads. lifecycleScope cancels the work when the fragment is destroyed.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // Entered once per image before its upload and left when the upload succeeds.
            val dp = DispatchGroup()
            imagePickerAdapter.data.forEachIndexed { imageIndex, imageUri ->
                dp.enter()
                // Throws if the picked document has no display name.
                val origName = DocumentFile.fromSingleUri(context, imageUri)!!.name!!
                // Takes the text after the last dot: "a.png" gives "png", and a name without a dot
                // is used whole.
                val suffix = origName.substring(origName.lastIndexOf('.') + 1)
                val dir = File(context.filesDir, "uploadImages")
                dir.mkdirs()
                // Compressor works on a File, so the picked image is copied first.
                val copied = File(dir, "$imageIndex${System.currentTimeMillis()}.$suffix")
                context.contentResolver.openInputStream(imageUri)!!.use { input ->
                    copied.outputStream().use { input.copyTo(it) }
                }
                // Re-encodes the copy as JPEG at quality 90 under a 400 KB (400 * 1024 bytes) size
                // constraint.
                val compressedImage = Compressor.compress(context, copied) {
                    quality(90)
                    size(400 * 1024)
                    format(Bitmap.CompressFormat.JPEG)
                }
                val (imageWidth, imageHeight) = XTZCommon.getImageSize(Uri.fromFile(compressedImage))
                // The compressed size goes into the name: index 0 at 1080x1440 gives
                // "0<millis>_1080x1440.jpg".
                val newImageName = "$imageIndex${System.currentTimeMillis()}_${imageWidth}x${imageHeight}.jpg"
                // Like the description, each item is a one-entry map from the type's raw value to
                // its data, added in picker order before the upload result is known.
                content.add(sortedMapOf(PostItemType.image.rawValue to newImageName))
                // The object key is prefixed with the user's id.
                putObject("${GlobalVariable.loginUser!!.userId}/$newImageName", Uri.fromFile(compressedImage)) {
                    // Only a success leaves the group. A failed upload keeps it entered, so the
                    // notify block never runs and nothing is sent.
                    if (it) {
                        dp.leave()
                    } else {
                        ToastUtils.show("图片上传失败，未能发布成功")
                    }
                }
            }

            // Publish only after every image upload has left the group.
            dp.notify {
                data["content"] = content
                // The body is sent as a sorted copy of data.
                XTZNetwork.request(RequestMethod.POST, path, data.toSortedMap()) {
                    when (it) {
                        is Result.Success -> {
                            ToastUtils.show("发布成功，平台将在审核后展示")
                            // The fragment may already be detached, so the activity may be null.
                            activity?.finish()
                        }
                        is Result.Failure -> ToastUtils.show("发布失败")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignored unless the picker returned OK with data.
        if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == Activity.RESULT_OK && data != null) {
            // Several picks arrive in clipData, a single one may come only as data. A new pick
            // replaces the previous selection.
            val clipData = data.clipData
            val uris = if (clipData != null) {
                ArrayList((0 until clipData.itemCount).map { clipData.getItemAt(it).uri })
            } else {
                ArrayList(listOfNotNull(data.data))
            }
            // An empty result keeps the earlier selection.
            if (uris.isNotEmpty()) imagePickerAdapter.data = uris
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. binding must not be read after this.
        _binding = null
    }
}
