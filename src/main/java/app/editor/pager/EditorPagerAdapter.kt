/*
 * Supplies the editor's ViewPager2 pages: two items, where position 0 creates an
 * AutoEditorFragment and every other position creates an EditorDesignerFragment.
 */
package app.editor.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.editor.designer.EditorDesignerFragment
import app.editor.tools.edit.AutoEditorFragment

class EditorPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AutoEditorFragment()
            else -> EditorDesignerFragment()
        }
    }

}
