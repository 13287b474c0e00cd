/*
 * Shows the logged-in user's nickname and avatar, and offers settings, a customer service chat and
 * the three publish entries. The view follows loginUserLiveData, so logging in or out updates it
 * without a reload. Every action that needs an account goes through loggedIn, which sends
 * logged-out users to LoginActivity instead. The publish buttons pass the chosen record kind
 * through GlobalVariable.currentEditTitle.
 */
package com.renretra.xiaotuzi.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentMeBinding
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.ui.publish.CheckRecordActivity
import com.renretra.xiaotuzi.ui.publish.RentPostActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.XTZCommon

class MeFragment : Fragment() {
    private var _binding: FragmentMeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeBinding.inflate(inflater, container, false)

        // The layout's text is what a logged-out profile shows.
        val loggedOutNickname = binding.meNickname.text
        // Observing with viewLifecycleOwner removes the observer by onDestroyView, so binding is
        // not read after it is cleared. Glide.with(this) ties each avatar load to the fragment's
        // lifecycle.
        loginUserLiveData.observe(viewLifecycleOwner) { user ->
            binding.meNickname.text = if (user == null) loggedOutNickname else user.nickname
            // A null url (no user or no avatar) leaves the placeholder.
            Glide.with(this)
                .load(XTZCommon.getImgUrl(user?.userId, user?.avatar))
                .placeholder(R.drawable.avatar_placeholder)
                .into(binding.meAvatar)
        }

        binding.meProfile.setOnClickListener {
            loggedIn { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
        }

        binding.functionList.layoutManager = LinearLayoutManager(requireContext())
        // Row positions: 0 opens the system app-details page, 1 opens the customer service chat,
        // and any other row opens the settings screen.
        binding.functionList.adapter = SettingListAdapter { position ->
            when (position) {
                // The system page needs no login.
                0 -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)))
                // When the contact list lacks user 10000, for instance before loadContactUsers has
                // filled it, a ContactUser is built with that id and a fixed nickname.
                1 -> loggedIn {
                    // The customer service contact is the one loadContactUsers puts in the list.
                    val user = GlobalVariable.contactUsers.find { it.userId == 10000 }
                        ?: ContactUser(10000, null, "客服助手")
                    val intent = Intent(requireActivity(), ChatActivity::class.java)
                    // The contact is handed to ChatActivity as a Gson JSON string under
                    // "targetContact".
                    intent.putExtra("targetContact", GsonBuilder().create().toJson(user))
                    startActivity(intent)
                }
                else -> loggedIn { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
            }
        }

        // The same three entries as EntranceActivity; the title tells CheckRecordActivity which record.
        binding.rentPubBtn.setOnClickListener {
            loggedIn {
                // CheckSecondFragment compares this exact text to choose the endpoint and the date
                // fields, so the strings must stay identical.
                GlobalVariable.currentEditTitle = "发表租房记"
                startActivity(Intent(requireActivity(), CheckRecordActivity::class.java))
            }
        }
        binding.checkPubBtn.setOnClickListener {
            loggedIn {
                GlobalVariable.currentEditTitle = "发表看房记"
                startActivity(Intent(requireActivity(), CheckRecordActivity::class.java))
            }
        }
        binding.subletPubBtn.setOnClickListener {
            loggedIn {
                GlobalVariable.currentEditTitle = "发表转租信息"
                // Sublet posts open RentPostActivity instead.
                startActivity(Intent(requireActivity(), RentPostActivity::class.java))
            }
        }

        return binding.root
    }

    /**
     * Runs the action for a logged-in user; anyone else gets the login page instead.
     */
    private fun loggedIn(action: () -> Unit) {
        if (GlobalVariable.loginUser == null) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            // The login page slides up while this screen stays put.
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_stay)
        } else {
            action()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. binding must not be read after this.
        _binding = null
    }
}
