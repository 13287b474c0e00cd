/*
 * Collects images from the system content picker and, on publish, builds an ordered content list
 * of the description followed by each image, then sends it with the shared data map to the rent
 * post endpoint. Picker results go into _imageList, which the view observes and copies into the
 * grid adapter. The publish handler reads the adapter's data, not the LiveData. Each image is
 * copied into app storage, compressed, measured and passed to putObject, with a DispatchGroup
 * entered per image and left on a successful upload, and the POST is sent from the group's notify
 * block.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.github.kittinunf.result.Result
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentRentPostSecondComposeBinding
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.ui.record.GridSpaceItemDecoration
import com.renretra.xiaotuzi.utils.DispatchGroup
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.XTZNetwork
import com.renretra.xiaotuzi.utils.debugPrint
import com.renretra.xiaotuzi.utils.putObject
import com.renretra.xiaotuzi.utils.toPx
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.SortedMap

/**
 * Shares its activity with RentPostFirstComposeFragment; the back button swaps which one is
 * visible instead of popping a back stack.
 */
class RentPostSecondComposeFragment : Fragment() {

    private var _binding: FragmentRentPostSecondComposeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Post fields are filled from outside; setPublish adds the content key just before sending,
     * and the map keeps its keys in string order.
     */
    var data: SortedMap<String, Any> = sortedMapOf()


    /**
     * Each picker result replaces the whole list, so a new selection discards the earlier one
     * instead of appending to it.
     */
    private val _imageList = MutableLiveData<ArrayList<Uri>>()
    var imageList: LiveData<ArrayList<Uri>> = _imageList

    private val PICK_IMAGE_MULTIPLE = 20001
    private val showPicker: () -> Unit = {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, PICK_IMAGE_MULTIPLE)
    }
    /**
     * Must stay declared after showPicker, because property initializers run in declaration order
     * and this one reads showPicker.
     */
    private val imagePickerAdapter = ImagePickerAdapter(showPicker)


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRentPostSecondComposeBinding.inflate(inflater, container, false)

        val lm = GridLayoutManager(requireContext(), 4)
        binding.rpImageList.layoutManager = lm
        // The span count of 4 matches the layout manager, and the 5 dp gaps are converted to
        // pixels by toPx.
        val spaceDecoration = GridSpaceItemDecoration(4, 5.toPx, 5.toPx)
        binding.rpImageList.addItemDecoration(spaceDecoration)

        binding.rpImageList.adapter = imagePickerAdapter
        // Tied to the view lifecycle, so updates stop once the view is gone; each emission
        // replaces the adapter's whole list.
        imageList.observe(viewLifecycleOwner) {
            imagePickerAdapter.data = it
        }

        binding.backBtn.setOnClickListener {
            val rentPostActivity = requireActivity()
            val fragmentManager = rentPostActivity.supportFragmentManager
            // Expects the first fragment in the same activity under this id; the cast throws if it
            // is missing or is another type.
            val firstFragment = fragmentManager.findFragmentById(R.id.rent_post_first_fragment) as RentPostFirstComposeFragment
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Hiding and showing, rather than replacing, keeps both fragments alive, so the first
            // screen keeps its input.
            fragmentTransaction.hide(this)
            fragmentTransaction.show(firstFragment)
            fragmentTransaction.commit()
        }

        setPublish()

        return binding.root
    }

    private fun setPublish() {
        binding.publishBtn.setOnClickListener {
            // The description comes first, as the post detail shows the first text item.
            var content = arrayListOf<Any>(sortedMapOf(PostItemType.text.rawValue to binding.rpDetail.text.toString()))
            // Compressor.compress suspends, so the work runs in lifecycleScope and is cancelled if
            // the fragment is destroyed.
            lifecycleScope.launch {

                val dp = DispatchGroup()
                imagePickerAdapter.data.forEachIndexed { imageIndex, imageUri ->

                    dp.enter()
                    "图片${imageIndex}开始上传".debugPrint()

                    // The display name supplies the extension: for photo.png, lastIndexOf finds
                    // the dot and suffix is png. A name with no dot gives -1 + 1 = 0, so the whole
                    // name is used.
                    val documentFile = DocumentFile.fromSingleUri(requireContext(), imageUri)!!
                    val origName = documentFile.name!!
                    val suffix = origName.substring(origName.lastIndexOf('.') + 1)

                    val inputStream = requireContext().contentResolver.openInputStream(imageUri)!!

                    // The index prefix keeps names distinct within one batch even when two copies
                    // land in the same millisecond.
                    val imageName = "$imageIndex${System.currentTimeMillis()}.$suffix"

                    val dir = File(requireContext().filesDir, "uploadImages")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }

                    dir.path.debugPrint()
                    dir.absolutePath.debugPrint()

                    // The content URI is copied into a real file because Compressor takes a File;
                    // the whole image is held in memory once while this happens.
                    val byteArray = inputStream.use { it.readBytes() }
                    FileOutputStream(dir.absolutePath + "/" + imageName).use { outputStream ->
                        outputStream.write(byteArray)
                        outputStream.flush()
                    }

                    val resultFile = File(dir, imageName)
                    resultFile.path.debugPrint()

                    // Output is JPEG at quality 90, and the size constraint targets at most 400 *
                    // 1024 = 409600 bytes.
                    val compressedImage = Compressor.compress(requireContext(), resultFile) {
                        quality(90)
                        size(400 * 1024)
                        format(Bitmap.CompressFormat.JPEG)
                    }
                    compressedImage.absolutePath.debugPrint()
                    compressedImage.length().toString().debugPrint()

                    val uri = Uri.fromFile(compressedImage)
                    // Dimensions come from the compressed file, so the name records the size after
                    // compression, for example index 0 gives 0<millis>_1000x750.
                    val (imageWidth, imageHeight) = XTZCommon.getImageSize(uri)
                    val newImageName = "$imageIndex${System.currentTimeMillis()}_${imageWidth}x${imageHeight}"
                    // Only the bare .jpg name goes into content; the uploaded key adds the user id
                    // folder in finalName.
                    content.add(sortedMapOf<String, String>(PostItemType.image.rawValue to "$newImageName.jpg"))

                    // Requires a logged-in user; the !! throws otherwise.
                    val finalName = "${GlobalVariable.loginUser!!.userId}/$newImageName.jpg"
                    putObject(finalName, Uri.fromFile(compressedImage)) {
                        if (it) {
                            "有图片上传完成".debugPrint()
                            // leave is reached only inside the success branch, once per image
                            // whose upload succeeds.
                            dp.leave()
                        } else {
                            ToastUtils.show("图片上传失败，未能发布成功")
                        }
                    }

                }

                // Submit the post only after every image upload has left the group
                dp.notify {
                    "所有图片上传完成".debugPrint()
                    // content was filled by the loop before notify fires, so the request body
                    // carries the text item followed by the image items.
                    data["content"] = content
                    XTZNetwork.request(RequestMethod.POST, "/rent/post", data) {
                        when (it) {
                            is Result.Success -> {
                                println("发布成功")
                                ToastUtils.show("发布成功，平台将在审核后展示")
                                // The screen stays until the post is sent, so a failed upload or
                                // post can be published again.
                                activity?.finish()
                            }

                            is Result.Failure -> {
                                println("发布失败")
                                ToastUtils.show("发布失败")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles both picker reply forms: clipData for a multiple selection and data.data for a
     * single pick.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {

        super.onActivityResult(requestCode, resultCode, data);

        // When an Image is picked
        if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == Activity.RESULT_OK && null != data) {
            // Get the Image from data
            var mArrayUri = arrayListOf<Uri>()

            if (data.clipData != null) {
                val count = data.clipData!!.itemCount

                // The range covers every item. With count 0 it is empty, so an empty list is
                // posted and the grid is cleared.
                for (i in 0..count - 1) {
                    val imageUri = data.clipData!!.getItemAt(i).uri
                    mArrayUri.add(imageUri)
                }
                // postValue delivers the list to the observer on the main thread, which then
                // passes it to the adapter.
                _imageList.postValue(mArrayUri)

            } else {
                val imageUri = data.data
                if (imageUri != null) {
                    mArrayUri.add(imageUri)
                    _imageList.postValue(mArrayUri)
                }

            }

        }
    }
}
