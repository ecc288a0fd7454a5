/*
 * Bottom dialog where the user draws a signature and saves it as an image file. The paint board
 * takes the screen width and a height scaled from it. Pressing OK refuses an empty board. On
 * Android 10 and later it then saves at once, and on older versions it asks for storage permission
 * first. Saving renders the drawn area on a white background, writes it to a cache file in a
 * coroutine, dismisses the dialog and then passes the file to the listener set through
 * setOnImageSavedListener.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.king.signature.util.BitmapUtil
import android.king.signature.view.PaintView
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.obtetec.alateacher.R
import com.obtetec.alateacher.utils.AlaBitmapUtil
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import kotlinx.coroutines.launch

import re.droid.widget.dialog.BottomDialog

import welvania.libutils.ToastUtils

class HandWriteDialog : BottomDialog() {

    companion object {
        private const val TAG = "HandWriteDialog"
        /**
         * The arguments bundle is attached but empty, so the dialog takes no parameters.
         */
        fun newInstance(): HandWriteDialog {
            val args = Bundle()
            val fragment = HandWriteDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnImageSavedListener {
        fun onImageSaveSuccess(file: File)
    }

    private lateinit var mPaintView: PaintView
    private lateinit var mCancelButton: Button
    private lateinit var mOkButton: Button
    /**
     * Created lazily, so only the pre-Android-10 path in doPreSaveWork ever builds it.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    private lateinit var onImageSavedListener: OnImageSavedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeightMode(HeightMode.HEIGHT_MODE_WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hand_write_dialog, container, false)
            .also { initView(it) }
    }

    private fun initView(view: View) {
        mPaintView = view.findViewById(R.id.paint_view)
        mCancelButton = view.findViewById(R.id.btn_cancel)
        mOkButton = view.findViewById(R.id.btn_ok)

        // 计算画板尺寸，宽度是屏幕宽度，高度是按照设计图进行等比例缩放
        val width = resources.displayMetrics.widthPixels
        // The multiply comes before the integer divide to keep precision. For example, a 1080 px
        // wide screen gives 1080 * 220 / 375 = 633 px.
        val height = width * 220 / 375
        mPaintView.init(width, height, null)
        mPaintView.setBackgroundColor(Color.WHITE)
        mPaintView.setPaintWidth(10)
        mCancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mOkButton.setOnClickListener {
            doPreSaveWork()
        }
    }

    private fun doPreSaveWork() {
        // An untouched board shows a prompt and keeps the dialog open, so a blank image is never
        // written.
        if (mPaintView.isEmpty) {
            ToastUtils.showToast("请先在空白处签名")
            return
        }

        // On Android 10 and later the signature goes to app-specific storage, so the save starts
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            save(buildBitmap())
            return
        }

        // On older versions the save starts only after the user grants storage permission. A
        // denial just shows a toast and leaves the dialog open.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    save(buildBitmap())
                } else {
                    ToastUtils.showToast("电子签名需要本地存储权限")
                }
            }
    }

    private fun buildBitmap(): Bitmap {
        // 绘制文件背景色，默认透明色，绘制白色，
        val bitmap = mPaintView.buildAreaBitmap(true)
        return BitmapUtil.drawBgToBitmap(bitmap, Color.WHITE)
    }

    fun save(bitmap: Bitmap) {
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            // The dialog is dismissed only after this returns the written file. The listener
            // receives that same file after the dismissal.
            val cacheFile = AlaBitmapUtil.saveBitmapToCacheFile(requireContext(), bitmap)
            dismissAllowingStateLoss()
            // A dialog recreated without setOnImageSavedListener hands the file to no one.
            if (::onImageSavedListener.isInitialized) onImageSavedListener.onImageSaveSuccess(cacheFile)
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    /**
     * Returns the dialog so it can be chained with show.
     */
    fun setOnImageSavedListener(listener: OnImageSavedListener): HandWriteDialog {
        onImageSavedListener = listener
        return this
    }
}
