package re.droid.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /**
     * The host activity; the fragment must be attached to a BaseActivity.
     */
    val baseActivity: BaseActivity
        get() = requireActivity() as BaseActivity
}
