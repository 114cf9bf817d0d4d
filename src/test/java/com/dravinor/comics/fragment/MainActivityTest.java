/*
 * Drives the app end to end under Robolectric, starting from MainActivity and tapping tabs, lists,
 * banners and keys as a user would. The helpers switch tabs and drain the main looper, and wait
 * for lists that are filled off the main thread. They also click items by adapter position, pop
 * the next started Intent, and launch that screen to read its view. Expected data comes from
 * DataSource and the entity factories, so the tests follow comics.txt rather than fixed titles.
 */
package com.dravinor.comics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravinor.comics.activity.DetailActivity;
import com.dravinor.comics.activity.DrawActivity;
import com.dravinor.comics.activity.MainActivity;
import com.dravinor.comics.activity.SearchActivity;
import com.dravinor.comics.activity.SelectVideoActivity;
import com.dravinor.comics.activity.TypesActivity;
import com.dravinor.comics.app.R;
import com.dravinor.comics.entity.AudioModel;
import com.dravinor.comics.entity.DataModel;
import com.dravinor.comics.entity.IconModel;
import com.dravinor.comics.entity.StopEvent;
import com.dravinor.comics.util.DataSource;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Each job run from the start, tapped through as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<DataModel> all = DataSource.getAll();

    /**
     * Clicks the tab at index and returns the page now in R.id.pages. The cast is unchecked, so
     * the caller's declared type must match that page's class.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.pages);
    }

    /**
     * Runs every task queued on the main looper, including posted callbacks and fragment
     * transactions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a page's worker thread fill the list. */
    private static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        // Polls for up to 300 × 10 ms, about 3 s, and stops as soon as a child appears. If none
        // appears it returns the empty list, and the caller's assertion then fails.
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return list;
    }

    /**
     * Finds a category page by the tag FragmentPagerAdapter gives its fragments,
     * "android:switcher:" plus the pager id and the index, and returns its list1 grid.
     */
    private static RecyclerView grid(TypeFragment type, int tab) {
        return ((TypeChildFragment) type.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab)).list1;
    }

    private static View item(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out, so its view holder exists even when the row
        // started off screen.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(RecyclerView list, int position) {
        item(list, position).performClick();
        idle();
    }

    private static void clickBanner(Banner banner) {
        // A ViewPager2 holds its pages in the RecyclerView that is its first child, and the
        // banner's current item is the adapter position there, so this taps the page on screen.
        click((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
    }

    /** The screen that the last tap opened, checked to be the given one. */
    private Intent opened(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the Intent from the queue, so each started screen is
        // checked once and a second call returns the next one or null.
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the intent names and returns the view it shows. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T screen(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup creates, starts and resumes the screen, and the first child of
        // android.R.id.content is the view it passed to setContentView.
        ViewGroup content = Robolectric.buildActivity(screen, intent).setup().get().findViewById(android.R.id.content);
        idle();
        return (T) content.getChildAt(0);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private void assertOpensComic(DataModel comic) throws Exception {
        assertEquals(comic.title + "\n" + comic.category, text(screen(opened(DetailActivity.class))));
    }

    private static void assertShows(RecyclerView list, List<DataModel> comics) {
        // Compares the count and then each title in order, because the adapter data and the
        // DataSource lists hold distinct DataModel objects.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(comics.size(), shown.size());
        for (int i = 0; i < comics.size(); i++) {
            assertEquals(comics.get(i).title, ((DataModel) shown.get(i)).title);
        }
    }

    @Test
    public void tabsOpenTheFivePagesHomeFirst() {
        Class<?>[] pages = {Zd1Fragment.class, TypeFragment.class, Zd2Fragment.class, Zd3Fragment.class, Zd4Fragment.class};
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.pages) instanceof Zd1Fragment);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        // Walks the tabs from last to first, so every click moves away from the page shown, and
        // checks that only the clicked tab is selected.
        for (int i = pages.length - 1; i >= 0; i--) {
            assertEquals(pages[i], tab(i).getClass());
            for (int j = 0; j < pages.length; j++) {
                assertEquals(i == j, tabs.getChildAt(j).isSelected());
            }
        }
    }

    @Test
    public void gridDecorationSplitsColumnGapsAndSpacesRows() throws Exception {
        RecyclerView grid = loaded(grid(tab(1), 0));
        // These are the expected left, right and top offsets in pixels for the first four cells.
        // They fit three columns, a 20 px column gap and a 10 px row gap. Column 1 gets 1·20/3 = 6
        // on the left and 20 − 2·20/3 = 7 on the right, and column 2 gets 13 and 0. Cell 3 starts
        // the second row, so its top is 10.
        int[][] leftRightTop = {{0, 14, 0}, {6, 7, 0}, {13, 0, 0}, {0, 14, 10}};
        for (int i = 0; i < leftRightTop.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(leftRightTop[i][0], grid.getLayoutManager().getLeftDecorationWidth(cell));
            assertEquals(leftRightTop[i][1], grid.getLayoutManager().getRightDecorationWidth(cell));
            assertEquals(leftRightTop[i][2], grid.getLayoutManager().getTopDecorationHeight(cell));
        }
    }

    @Test
    public void homeRowAndBannerOpenTheirComic() throws Exception {
        Zd1Fragment home = tab(0);
        // The home row is expected to hold the comics at indexes 10 to 39, so a tap on row 2 opens
        // index 12.
        assertShows(loaded(home.rv), all.subList(10, 40));
        click(home.rv, 2);
        assertOpensComic(all.get(12));
        // The banner page shown at start is expected to be the comic at index 80.
        clickBanner(home.banner);
        assertOpensComic(all.get(80));
    }

    @Test
    public void categoryTabsShowTheirGrid() throws Exception {
        TypeFragment type = tab(1);
        // There are eight category tabs, and the first grid, shown at start, is expected to hold
        // indexes 40 to 99.
        assertEquals(8, type.btnList.getAdapter().getItemCount());
        assertShows(loaded(grid(type, 0)), all.subList(40, 100));
        // One tap on tab 3 both turns the pager to page 3 and moves the checked mark there from
        // tab 0.
        click(type.btnList, 3);
        assertEquals(3, type.pager.getCurrentItem());
        assertTrue(item(type.btnList, 3).isSelected());
        assertFalse(item(type.btnList, 0).isSelected());
        List<DataModel> city = DataSource.getByType("都市");
        // This count pins the data: comics.txt must keep 22 comics of this category.
        assertEquals(22, city.size());
        assertShows(loaded(grid(type, 3)), city);
        click(grid(type, 3), 1);
        assertOpensComic(city.get(1));
    }

    @Test
    public void enterSearchesTheTrimmedTextOnceAndBlankShowsTip() throws Exception {
        TypeFragment type = tab(1);
        type.etFind.setText("  星河 ");
        // Both key-down and key-up of Enter are sent; the assertNull below shows that only one
        // search starts and that the surrounding spaces are trimmed.
        type.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        type.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent search = opened(SearchActivity.class);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("星河", search.getStringExtra("text"));
        RecyclerView results = screen(search);
        assertShows(results, all.subList(0, 7));
        click(results, 2);
        assertOpensComic(all.get(2));
        // Reusing the Intent with a text that no title holds must give an empty list.
        assertShows(screen(search.putExtra("text", "不存在")), all.subList(0, 0));

        // Spaces alone count as blank: a tip toast appears and no screen opens.
        type.etFind.setText("   ");
        type.etFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("请输入漫画名字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listPageIconsOpenTheirCategoryAndListOpensComic() throws Exception {
        Zd4Fragment list = tab(4);
        // The category icons' labels, in order. Each icon opens TypesActivity, whose grid must
        // equal getByType for that category.
        String[] types = {"修真", "热血", "都市", "恋爱", "冒险", "竞技", "推理"};
        RecyclerView grid = null;
        Intent intent = null;
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], text((TextView) item(list.btnEnter, i)));
            click(list.btnEnter, i);
            assertShows(grid = loaded(screen(intent = opened(TypesActivity.class))), DataSource.getByType(types[i]));
        }
        click(grid, 1);
        assertOpensComic(DataSource.getByType("推理").get(1));
        // The grid restored after a rotation still opens its comic.
        click(loaded(Robolectric.buildActivity(TypesActivity.class, intent).setup().recreate().get().findViewById(R.id.list1)), 1);
        assertOpensComic(DataSource.getByType("推理").get(1));
        // The list page is expected to show indexes 60 to 149, so row 0 opens index 60.
        assertShows(loaded(list.rv), all.subList(60, 150));
        click(list.rv, 0);
        assertOpensComic(all.get(60));
    }

    @Test
    public void clipTapsOpenDubbingWithTheirUrl() throws Exception {
        Zd2Fragment dubbing = tab(2);
        // Row taps use the getAudio2 clips and the banner uses getAudio. Each url travels as
        // "yinping", together with flag 13 and the page's title.
        click(dubbing.rv, 1);
        Intent intent = opened(SelectVideoActivity.class);
        assertEquals(AudioModel.getAudio2().get(1).url, intent.getStringExtra("yinping"));
        assertEquals(13, intent.getIntExtra("flag", 0));
        assertEquals("动漫配音\n" + AudioModel.getAudio2().get(1).url, text(screen(intent)));
        clickBanner(dubbing.banner);
        assertEquals(AudioModel.getAudio().get(0).url, opened(SelectVideoActivity.class).getStringExtra("yinping"));
    }

    @Test
    public void stopEventFromAnotherThreadReachesStopPlayWhileShown() throws Exception {
        Zd2Fragment dubbing = tab(2);
        // stopPlay calls onStop, which marks the fragment as called.
        Field called = Fragment.class.getDeclaredField("mCalled");
        called.setAccessible(true);
        // Clearing mCalled first means a true value later can only come from the event's onStop
        // call.
        called.setBoolean(dubbing, false);
        Thread poster = new Thread(() -> EventBus.getDefault().post(new StopEvent()));
        poster.start();
        poster.join();
        // The flag is expected to stay false after the poster thread ends and to turn true only
        // once the main looper runs. So the event is delivered on the main thread, not on the
        // posting one.
        assertFalse(called.getBoolean(dubbing));
        idle();
        assertTrue(called.getBoolean(dubbing));
        tab(0);
        // Leaving the page is expected to unregister it from EventBus, so later events no longer
        // reach it.
        assertFalse(EventBus.getDefault().isRegistered(dubbing));
    }

    @Test
    public void pictureTapOpensDrawActivity() throws Exception {
        Zd3Fragment drawing = tab(3);
        click(drawing.rv, 2);
        Intent intent = opened(DrawActivity.class);
        // The third picture's name travels as "picture" and is the text DrawActivity shows.
        assertEquals(IconModel.getPictures().get(2), intent.getStringExtra("picture"));
        assertEquals(IconModel.getPictures().get(2), text(screen(intent)));
    }
}
