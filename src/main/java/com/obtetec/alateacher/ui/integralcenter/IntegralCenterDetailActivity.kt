/*
 * Shows the user's total points, passed in through the intent, above a four-tab pager of
 * point-detail lists, one list per time range. onCreate runs initView, which sets the title and
 * builds the pager and tabs, and then initData, which reads and displays the total. Two listeners
 * keep the tab bar and the ViewPager in step: a tab tap moves the pager, and a swipe moves the
 * tab.
 */
package com.obtetec.alateacher.ui.integralcenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.ActivityIntegralDetailBinding
import com.obtetec.alateacher.ui.integralcenter.list.IntegralDetailListFragment
import dagger.hilt.android.AndroidEntryPoint
import re.droid.base.BaseActivity
import re.droid.base.BaseFragment

/**
 * 积分中心—积分明细
 */
@AndroidEntryPoint
class IntegralCenterDetailActivity :
    Hilt_IntegralCenterDetailActivity<ActivityIntegralDetailBinding>(ActivityIntegralDetailBinding::inflate) {

    private val fragmentList: MutableList<BaseFragment> = ArrayList()
    private lateinit var tagList: Array<String>
    private lateinit var mAdapter: FragmentPagerAdapter
    /**
     * Only a tab tap sets this flag, and the next onPageSelected clears it. While it is true, that
     * callback skips setCurrentTab.
     */
    private var isFromTabSelect = false
    private var myIntegralNum = 0 //我的总积分

    companion object {
        const val KEY_INTEGRAL_NUM = "key_integral_num" //总积分
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        setTitle(R.string.integral_detail)
        showActionBarHome()
        initViewPage()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Falls back to 0 when the caller put no KEY_INTEGRAL_NUM extra in the intent.
        myIntegralNum = intent.getIntExtra(KEY_INTEGRAL_NUM, 0)
        binding.tvMyIntegralNum.text = myIntegralNum.toString()
    }

    /**
     * 初始化ViewPage
     */
    private fun initViewPage() {
        // Titles pair with the fragments below by index. For example, position 1 shows "一个月内" over
        // newInstance(1), so both lists must keep four entries in the same order.
        tagList = arrayOf("全部", "一个月内", "半年内", "一年内")
        fragmentList.add(IntegralDetailListFragment.newInstance(0))
        fragmentList.add(IntegralDetailListFragment.newInstance(1))
        fragmentList.add(IntegralDetailListFragment.newInstance(2))
        fragmentList.add(IntegralDetailListFragment.newInstance(3))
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
        // Keeps two pages on each side of the current one alive. With four pages, at most one page
        // is outside that range at a time.
        binding.viewpager.offscreenPageLimit = 2
        binding.tabLayout.setTabData(tagList)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isFromTabSelect = true
                binding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // After a swipe the flag is false, so the tab bar is moved to match. After a tab
                // tap the tab is already correct, so only the flag is reset.
                if (!isFromTabSelect) binding.tabLayout.setCurrentTab(position)
                else isFromTabSelect = false
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

}
