/*
 * Shows a points ranking screen: a header with the user's points, avatar, name and up to four
 * organization names, above a two-page pager of rank lists, one for users and one for schools.
 * onCreate builds the pager first and then fills the header from the intent extra and UserRepo.
 * The tab strip and the ViewPager are kept in step by two listeners that share the isFromTabSelect
 * flag, so a change that starts on one side is not echoed back from the other.
 */
package com.obtetec.alateacher.ui.integralcenter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.OnTabSelectListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityIntegralRankBinding
import com.obtetec.alateacher.ui.constants.Constants
import com.obtetec.alateacher.ui.integralcenter.list.IntegralRankListFragment

import dagger.hilt.android.AndroidEntryPoint

import re.droid.base.BaseFragment

/**
 * 积分排行
 */
@AndroidEntryPoint
class IntegralCenterRankActivity :
    Hilt_IntegralCenterRankActivity<ActivityIntegralRankBinding>(ActivityIntegralRankBinding::inflate) {

    private var myIntegralNum: Int = 0
    /**
     * Set to true when a tab tap moves the pager, so that the onPageSelected call that follows
     * clears it instead of writing the position back to the tab layout.
     */
    private var isFromTabSelect = false

    private lateinit var tagList: Array<String>
    private val fragmentList: MutableList<BaseFragment> = mutableListOf()
    private lateinit var mAdapter: FragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        setTitle(R.string.integral_rank)
        showActionBarHome()
        initViewPage()
    }

    private fun initData() {
        // If the extra is missing, the header shows 0.
        myIntegralNum = intent.getIntExtra(KEY_INTEGRAL_NUM, 0)
        binding.tvMyIntegralNum.text = myIntegralNum.toString()
        // When getUserInfo returns null, the avatar, name and organization views keep their layout
        // defaults, and showOrgInfo is not called at all.
        UserRepo.getUserInfo()?.let {
            binding.run {
                Glide.with(root)
                    .load(it.headPortrait)
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(sivAvatar)
                tvName.text = it.username
                showOrgInfo()
            }
        }
    }

    private fun showOrgInfo() {
        // At most four names are shown, and later entries are ignored. For example, with 2 entries
        // the first two are visible, the third is INVISIBLE (it keeps its space) and the fourth is
        // GONE. With an empty list, the first three are INVISIBLE and the fourth is GONE.
        UserRepo.getUserOrgInfoList()!!.run {
            if (size > 0) {
                val orgInfo = this[0]
                binding.tvUnionName.visibility = View.VISIBLE
                binding.tvUnionName.text = orgInfo.orgName
                if (size > 1) {
                    val orgInfo = this[1]
                    binding.tvUnionNameSecond.visibility = View.VISIBLE
                    binding.tvUnionNameSecond.text = orgInfo.orgName
                } else {
                    binding.tvUnionNameSecond.visibility = View.INVISIBLE
                }
                if (size > 2) {
                    val orgInfo = this[2]
                    binding.tvUnionNameThird.visibility = View.VISIBLE
                    binding.tvUnionNameThird.text = orgInfo.orgName
                } else {
                    binding.tvUnionNameThird.visibility = View.INVISIBLE
                }
                if (size > 3) {
                    val orgInfo = this[3]
                    binding.tvUnionNameFour.visibility = View.VISIBLE
                    binding.tvUnionNameFour.text = orgInfo.orgName
                } else {
                    binding.tvUnionNameFour.visibility = View.GONE
                }
            } else {
                binding.tvUnionName.visibility = View.INVISIBLE
                binding.tvUnionNameSecond.visibility = View.INVISIBLE
                binding.tvUnionNameThird.visibility = View.INVISIBLE
                binding.tvUnionNameFour.visibility = View.GONE
            }
        }
    }

    private fun initViewPage() {
        // The titles are indexed by the same position as fragmentList, so the two must stay in the
        // same order: title 0 goes with the user rank fragment, title 1 with the school rank
        // fragment.
        tagList = arrayOf("总积分排行", "学校积分排行")
        fragmentList.add(IntegralRankListFragment.newInstance(Constants.INTEGRAL_RANK_TYPE_USER))
        fragmentList.add(IntegralRankListFragment.newInstance(Constants.INTEGRAL_RANK_TYPE_SCHOOL))

        // getItem hands back the instances built above, so each page keeps the rank type it was
        // created with.
        mAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tagList[position]
            }
        }
        binding.viewpager.adapter = mAdapter
        // With only two pages, a limit of 2 keeps both fragments attached while the user switches
        // between them.
        binding.viewpager.offscreenPageLimit = 2
        binding.tabLayout.setTabData(tagList)

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isFromTabSelect = true
                binding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Tapping tab 1 sets the flag and moves to page 1, then this call clears the flag.
            // Swiping to page 1 finds the flag false and selects tab 1.
            override fun onPageSelected(position: Int) {
                if (!isFromTabSelect) {
                    binding.tabLayout.currentTab = position
                } else {
                    isFromTabSelect = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    companion object {
        const val KEY_INTEGRAL_NUM = "key_integral_num"
    }
}
