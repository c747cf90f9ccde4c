package core

import androidx.fragment.app.Fragment

/**
 * The plain fragment the view-model screens build on; they inject themselves.
 */
abstract class BaseFragment : Fragment()
