/*
 * Shows the detail screen for one card, taken from the intent under BK_INFO, with the user's name,
 * job, id and up to four organization names. Card id 1 gets a QR code built as JSON text from user
 * fields. Any other id gets a QR code serialized from a ReadQrCodeInfo whose time value is an MD5
 * of the current time. Both paths store the text in qrCodeStr, render it to a bitmap and load it
 * with Glide. The bottom panel is registered for dragging, and tapping the drag handle slides it.
 */
package com.obtetec.alateacher.ui.card

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CurTime
import com.obtetec.alateacher.data.bean.QrCodeInfo
import com.obtetec.alateacher.data.bean.ReadQrCodeInfo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.CardDetailBinding
import com.obtetec.alateacher.ui.toBookIdentityRightsView
import com.obtetec.alateacher.ui.toIdentityRightsView
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.utils.DragViewUtil
import com.obtetec.alateacher.utils.GsonUtils
import com.obtetec.alateacher.utils.MD5Util
import com.obtetec.alateacher.utils.ZxingUtils
import welvania.log.argos.Argos

class CardDetailActivity : AlaActivity<CardDetailBinding>(CardDetailBinding::inflate) {
    companion object {
        const val BK_INFO = "bk_info"
    }

    /**
     * Lazy, so the intent is first read in initView; the !! throws unless the caller put a
     * CardInfo under BK_INFO.
     */
    private val cardInfo by lazy { intent.getParcelableExtra<CardInfo>(BK_INFO)!! }
    /**
     * Also read on first use in initView; the !! throws if UserRepo has no user info stored.
     */
    private val userInfo by lazy { UserRepo.getUserInfo()!! }

    // 二维码数据
    private lateinit var qrCodeStr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("阿拉教师码")
        showActionBarHome()
        initView()
    }

    private fun initView() {
        binding.tvName.text = cardInfo.cardName
        binding.ivCardLogo.setImageResource(cardInfo.cardLogoRes)
        binding.ivCardBg.setImageResource(cardInfo.cardDetailBgRes)

        //单位信息
        showOrgInfo()

        // 跳转权益详情
        binding.clIdentityRights.setOnClickListener {
            // Only id 1 opens identity rights and every other id opens book rights; the same id
            // test below picks the QR builder.
            if (cardInfo.id == 1) {
                // 身份信息权益
                toIdentityRightsView()
            } else {
                // 书籍信息权益
                toBookIdentityRightsView()
            }
        }

        // 姓名与职务
        val name = "${userInfo!!.username} ${userInfo!!.jobName}"
        binding.tvUserName.text = name
        binding.tvUserId.text = userInfo!!.id
        binding.tvUserIdTwo.text = userInfo!!.id

        // 二维码
        if (cardInfo.id == 1) {
            initQrCode()
        } else {
            initBookQrCode()
        }
        // 拖拽View
        initViewAnimator()
    }

    private fun initQrCode() {
        // Built from string templates, so each value is written between quotes as its text form;
        // trimIndent strips the shared leading tabs.
        qrCodeStr = """
				{
				"name":"${userInfo!!.username}",
				"mobile":"${userInfo!!.mobile}",
				"identity":"${userInfo!!.identity}",
				"userId":"${userInfo!!.id}",
				"orgId":"${userInfo!!.orgId}"
				}
			""".trimIndent()
        // The side length comes from the qr_code_size dimension in pixels.
        val qrCodeBitmap = ZxingUtils.createQRCode(
            qrCodeStr,
            resources.getDimensionPixelSize(R.dimen.qr_code_size)
        ) // 创建二维码Bitmap对象

        Glide.with(binding.root).load(qrCodeBitmap).into(binding.ivQrCode)
    }

    private fun initBookQrCode() {
        val bookQr = ReadQrCodeInfo()
        // Hashing the millisecond clock makes the encoded text differ each time the screen is
        // built.
        val md5 = MD5Util.getMD5(System.currentTimeMillis().toString())
        val time = CurTime(md5)
        val qr = QrCodeInfo(
            "https://mprogram.school-app.example/app/teacher/info",
            "post", "json", time
        )
        bookQr.QrCode = qr
        // The serialized text is kept in qrCodeStr just as in the identity path.
        qrCodeStr = GsonUtils.GsonString(bookQr)
        val qrCodeBitmap = ZxingUtils.createQRCode(
            qrCodeStr,
            resources.getDimensionPixelSize(R.dimen.qr_code_size)
        ) // 创建二维码Bitmap对象
        Glide.with(binding.root).load(qrCodeBitmap).into(binding.ivQrCode)
    }

    private fun initViewAnimator() {
        // Lets rlBottom be dragged through DragViewUtil; the click handler below moves it by
        // animation instead.
        DragViewUtil.registerDragAction(binding.rlBottom)
        binding.ivDrag.setOnClickListener {
            Argos.d(binding.rlBottom.y)
            val fromY = binding.rlBottom.y
            var toY = binding.ivCardBg.y + binding.ivCardBg.height
            // Animates translationY to the gap between the panel's y and the bottom of the card
            // background, less 40 px. For example, panel y 900 with background y 100 and height
            // 600 gives toY 700 and a target of -240.
            val slideAnimator = ObjectAnimator.ofFloat(binding.rlBottom, "translationY", toY - fromY - 40)
            // Half a second.
            slideAnimator.duration = 500
            slideAnimator.start()
        }
    }

    private fun showOrgInfo() {
        // The !! throws if UserRepo returns no list.
        val organizationInfoList = UserRepo.getUserOrgInfoList()!!
        // At most four names are shown and entries past the fourth are ignored; an empty list
        // hides the whole container.
        if (organizationInfoList.size > 0) {
            var orgInfo = organizationInfoList[0]
            binding.tvOrgOne.visibility = View.VISIBLE
            binding.tvOrgOne.text = orgInfo.orgName
            if (organizationInfoList.size > 1) {
                orgInfo = organizationInfoList[1]
                binding.tvOrgTwo.visibility = View.VISIBLE
                binding.tvOrgTwo.text = orgInfo.orgName
            } else {
                // INVISIBLE keeps the row's space, so the remaining slots do not shift.
                binding.tvOrgTwo.visibility = View.INVISIBLE
            }
            if (organizationInfoList.size > 2) {
                orgInfo = organizationInfoList[2]
                binding.tvOrgThree.visibility = View.VISIBLE
                binding.tvOrgThree.text = orgInfo.orgName
            } else {
                binding.tvOrgThree.visibility = View.INVISIBLE
            }
            if (organizationInfoList.size > 3) {
                orgInfo = organizationInfoList[3]
                binding.tvOrgFour.visibility = View.VISIBLE
                binding.tvOrgFour.text = orgInfo.orgName
            } else {
                binding.tvOrgFour.visibility = View.INVISIBLE
            }
        } else {
            binding.llOrgContainer.visibility = View.INVISIBLE
        }
    }
}
