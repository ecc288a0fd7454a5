/*
 * Base activity that, once a layout is set, makes its toolbar the action bar and mirrors the
 * activity title into a custom title view. It also maps the up button to back. It offers helpers
 * for a transparent toolbar, a centered loading spinner that is added on demand, and replacing or
 * stacking fragments.
 */
package re.droid.base

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import re.droid.R

open class BaseActivity : AppCompatActivity() {

    protected val mContext: Context
        get() = this

    private var tvToolbarTitle: TextView? = null

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Runs after the layout is installed, because the toolbar is looked up in that layout.
        initToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initToolbar()
    }

    /**
     * 布局中的 toolbar 设为 ActionBar，标题显示在 tv_toolbar_title 中
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        if (tvToolbarTitle != null) {
            // The built-in title is hidden so the title does not appear twice.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            tvToolbarTitle?.text = title
        }
    }

    /**
     * Keeps the custom title view in step with later setTitle calls.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        tvToolbarTitle?.text = title
    }

    /**
     * 显示返回按钮，点击时返回
     */
    fun showActionBarHome() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow turned on by showActionBarHome arrives as android.R.id.home and is treated
        // as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 标题栏背景透明
     */
    fun setToolbarTransparent() {
        val toolbar = findViewById<View>(R.id.toolbar) ?: return
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        (toolbar.parent as? View)?.run {
            setBackgroundColor(Color.TRANSPARENT)
            // The app bar's shadow would still show on a transparent bar.
            outlineProvider = null
        }
    }

    /**
     * The progress bar is added over the content on first use and shown again afterwards.
     */
    fun showLoading() {
        var progressBar = findViewById<View>(R.id.progressBar)
        if (progressBar == null) {
            // It is given this id so that later calls and dismissLoading find this view instead of
            // adding another one.
            progressBar = ProgressBar(this).apply { id = R.id.progressBar }
            // addContentView puts it on top of the layout in the content frame, centered by the
            // gravity in these FrameLayout params.
            addContentView(
                progressBar,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        progressBar.visibility = View.VISIBLE
    }

    fun dismissLoading() {
        // Does nothing if showLoading was never called.
        findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    fun replaceFragment(fragment: Fragment, @IdRes containerViewId: Int) {
        // The transaction is not added to the back stack, so back does not bring the previous
        // fragment back.
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .commit()
    }

    /**
     * Added over the current fragment, which is hidden, and put on the back stack, so back
     * returns to it.
     */
    fun addFragment(fragment: Fragment, @IdRes containerViewId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(containerViewId)?.let { transaction.hide(it) }
        transaction.add(containerViewId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
