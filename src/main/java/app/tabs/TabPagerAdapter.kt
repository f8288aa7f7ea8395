package app.tabs

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.tabs.boost.BoosterFragment
import app.ads.TitledItem
import app.battery.saver.BatterySaverFragment
import app.cleaner.cpu.CpuCoolerFragment
import ui.junk.JunkCleanerFragment

import java.util.ArrayList

/**
 * Every item in fragments must also be a Fragment, or the cast in getItem throws ClassCastException.
 * List order is page order, and getItem throws for a position outside 0 until size.
 */
class TabPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, 1) {
    val fragments: ArrayList<TitledItem> = arrayListOf(BoosterFragment(), BatterySaverFragment(), CpuCoolerFragment(), JunkCleanerFragment())
    // number of pages
    override fun getCount(): Int = fragments.size
    // fragment shown on the given page
    override fun getItem(position: Int): Fragment {return fragments[position] as Fragment}
    // pages have no titles
    override fun getPageTitle(position: Int): CharSequence? {return null}
}
