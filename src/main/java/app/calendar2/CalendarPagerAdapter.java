/*
 * Supplies pageCount CalendarPageFragment pages to a ViewPager2. Each page is built from the
 * shared PageConfiguration with its date shifted by the page position. A page reports a pick
 * through DateSelectedListener, which stores the selected date back into configuration and posts
 * the page position to selectedPage. Every created page observes selectedPage through
 * LambdaObserver and DayLabelUpdater. Because configuration is replaced on each selection, pages
 * created later start with the new selected date.
 */
package app.calendar2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.calendar.CalendarMode;
import app.calendar.ui.PageConfiguration;
import calendar2.CalendarPageFragment;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarPagerAdapter extends FragmentStateAdapter {
    public final int basePadding;
    public PageConfiguration configuration;
    public final int pageCount;
    public final int pageSpacing;
    public Function1<? super LocalDate, Unit> onDateSelected;
    /**
     * Holds the position of the page where a date was last picked. It is empty until the first
     * selection.
     */
    public final MutableLiveData<Integer> selectedPage;

    public CalendarPagerAdapter(Fragment fragment, int i, int i2, int i3, PageConfiguration pageConfiguration) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.basePadding = i;
        this.pageSpacing = i2;
        this.pageCount = i3;
        this.configuration = pageConfiguration;
        this.selectedPage = new MutableLiveData<>();
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment createFragment(int position) {
        CalendarPageFragment.EmptyMarker emptyMarker = CalendarPageFragment.companion;
        // The sum of the two spacings, passed to the page as page_parent_spacing.
        int i = basePadding + pageSpacing;
        PageConfiguration current = this.configuration;
        CalendarMode mode = current.mode;
        LocalDate firstDate = current.firstDate;
        PageConfiguration pageConfig = new PageConfiguration(mode, firstDate, current.markedDays, current.selected, current.enabledUpperLimit, current.enabledLowerLimit, current.selectionColor, current.markingColor);
        emptyMarker.getClass();
        CalendarPageFragment calendarPageFragment = new CalendarPageFragment();
        Bundle bundle = new Bundle();
        LocalDate pageDate;
        // Position counts months in MONTH mode and weeks in other modes. For example, position 3
        // is firstDate plus three months, or plus three weeks.
        if (mode == CalendarMode.MONTH) {
            pageDate = firstDate.plusMonths(position);
        } else {
            pageDate = firstDate.plusWeeks(position);
        }
        Intrinsics.checkNotNull(pageDate);
        bundle.putParcelable("page_configuration", PageConfiguration.copy$default(pageConfig, pageDate, null, 253));
        bundle.putInt("page_parent_spacing", i);
        calendarPageFragment.setArguments(bundle);
        // The observer is bound to the page fragment's lifecycle, so LiveData drops it when that
        // fragment is destroyed.
        this.selectedPage.observe(calendarPageFragment, new LambdaObserver(new DayLabelUpdater(position, calendarPageFragment)));
        calendarPageFragment.onDateSelected = new DateSelectedListener(this, position);
        return calendarPageFragment;
    }
}
