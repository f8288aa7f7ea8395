package app.tabs

import androidx.fragment.app.Fragment

import f.l.a.i_2
import f.l.a.q

import app.tabs.boost.BoosterFragment
import app.ads.TitledItem
import app.battery.saver.BatterySaverFragment
import app.cleaner.cpu.CpuCoolerFragment
import ui.junk.JunkCleanerFragment

import java.util.ArrayList

/**
 * Every item in fragments must also be a Fragment, or the cast in k throws ClassCastException.
 * List order is page order, and k throws for a position outside 0 until size.
 */
class TabPagerAdapter(fm: i_2): q(fm, 1) {
    val fragments: ArrayList<TitledItem> = arrayListOf(BoosterFragment(), BatterySaverFragment(), CpuCoolerFragment(), JunkCleanerFragment())
    // number of pages
    override fun c(): Int = fragments.size
    // fragment shown on the given page
    override fun k(position: Int): Fragment {return fragments[position] as Fragment}
    // pages have no titles
    override fun d(position: Int): CharSequence? {return null}
}
