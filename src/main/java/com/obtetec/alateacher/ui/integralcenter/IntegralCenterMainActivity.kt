/*
 * Shows the points-centre home screen: a header with the user's current points and the points
 * earned today, two tabs of task lists (daily and long-term), and links to the rank and detail
 * screens. onCreate registers with EventBus, subscribes render to the view model's UI state,
 * builds the tabbed pager and then sends the load intent. render writes each received state into
 * the header. A task-completion event reloads the data and shows a delayed toast, and onDestroy
 * unregisters from EventBus.
 */
package com.obtetec.alateacher.ui.integralcenter

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.databinding.ActivityIntegralMainBinding
import com.obtetec.alateacher.ui.constants.Constants
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toIntegralCenterDetail
import com.obtetec.alateacher.ui.toIntegralCenterRank
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.integralcenter.list.IntegralTaskListFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import re.droid.base.BaseFragment
import welvania.libutils.ToastUtils

/**
 * 积分中心首页
 */
@AndroidEntryPoint
class IntegralCenterMainActivity : Hilt_IntegralCenterMainActivity<ActivityIntegralMainBinding>(ActivityIntegralMainBinding::inflate) {

    private val viewModel: IntegralCenterViewModel by viewModels()

    private val fragmentList = mutableListOf<BaseFragment>()
    private lateinit var tagList: Array<String>
    private lateinit var mAdapter: FragmentPagerAdapter

    /**
     * Sum of school and city points from the last IntegralDataReceived state, passed to the rank
     * and detail screens; it stays 0 until that state arrives.
     */
    var myIntegralNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // Subscribing before loadData runs means the state produced by the first load reaches
        // render.
        viewModel.uiState.collectIn(this) { render(it) }

        initView()
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(IntegralCenterIntent.LoadDataIntent)
        }
    }

    private fun initView() {
        showActionBarHome()

        initViewPage()

        binding.llRank.setOnClickListener {
            toIntegralCenterRank(myIntegralNum)
        }
        binding.llDetail.setOnClickListener {
            toIntegralCenterDetail(myIntegralNum)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initViewPage() {
        tagList = arrayOf("每日任务", "长期任务")

        // 1: 每日任务, 2: 长期任务
        fragmentList.add(IntegralTaskListFragment.newInstance(Constants.INTEGRAL_TASK_TYPE_DAY))
        fragmentList.add(IntegralTaskListFragment.newInstance(Constants.INTEGRAL_TASK_TYPE_LONG))

        // Pages and titles are looked up by the same position, so fragmentList and tagList must
        // stay the same length and order: position 0 is daily and 1 is long-term.
        mAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int) = fragmentList[position]

            override fun getCount() = fragmentList.size

            override fun getPageTitle(position: Int) = tagList[position]
        }

        binding.viewpager.adapter = mAdapter
        // A limit of 2 keeps both task pages alive, so switching tabs does not rebuild their
        // fragments.
        binding.viewpager.offscreenPageLimit = 2 //一共有2个Tab
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
                // This relies on TabLayout's internal views: its first child holds the tab views,
                // and the second child of each tab view is taken as the title TextView; a
                // different internal layout makes these casts throw.
                val ll = binding.tabLayout.run { getChildAt(0) as LinearLayout }
                val childView = ll.getChildAt(tab.position) as LinearLayout
                val tv_child_view = childView.getChildAt(1) as TextView
                // setTextAppearance replaces the typeface from the style, so the bold weight has
                // to be set after it.
                tv_child_view.setTextAppearance(tv_child_view.context, R.style.TabLayoutTextStyle)
                tv_child_view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val ll = binding.tabLayout.run { getChildAt(0) as LinearLayout }
                //获取到Tab内部的子布局
                val childView = ll.getChildAt(tab.position) as LinearLayout
                //获取子Tab
                val tv_child_view = childView.getChildAt(1) as TextView
                //设置子Tab的样式
                tv_child_view.setTextAppearance(tv_child_view.context, R.style.TabLayoutTextStyle)
                tv_child_view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun render(uiState: IntegralCenterUiState) = uiState.run {
        when (status) {
            IntegralCenterUiStatus.IntegralDataReceived -> {
                integralInfo?.let {
                    // Assigning first, then adding, resets the total on each render; for example
                    // school 30 and city 20 give 50 rather than adding to an earlier sum.
                    myIntegralNum = it.integralSchool
                }
                integralInfo?.let {
                    myIntegralNum += it.integralCity
                }

                binding.tvCurIntegral.text = myIntegralNum.toString()
            }
            IntegralCenterUiStatus.IntegralDataByDayReceived -> {
                // If integralByDay is null the text becomes null and the TextView shows nothing.
                binding.tvDayGet.text = integralByDay?.toString()
            }
            else -> {}
        }
    }

    //--------广播监听--------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(event: SimpleEvent) {
        // 积分任务完成事件
        if (event.tag == TagManager.INTEGRAL_MAIN_UPDATE) {
            // The reload and toast happen only for events flagged isHave; event.type is shown as
            // the number of points gained.
            if (event.isHave) {
                loadData()

                val msg = "任务完成，恭喜您获得积分+" + event.type

                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread because the subscription uses ThreadMode.MAIN; the toast appears 800 ms
                // after the reload starts.
                Handler().postDelayed(Runnable { ToastUtils.showToast(msg) }, 800)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
