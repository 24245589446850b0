/*
 * Checks under Robolectric that the launcher's 歇后语 entries open lists holding fixed slices of
 * ArticleRepository.queryAll(), and that a prose category entry lists only its own articles and
 * opens ArticleDetailActivity for a tapped row. Each test starts MainActivity through Screens,
 * taps a shown text, and gets back the screen that the tap started. It then waits on the main
 * looper until that screen's list adapter holds rows before checking them.
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotro.gijcwn.geez.activity.ArticleDetailActivity;
import com.ixrotro.gijcwn.geez.activity.MainActivity;
import com.ixrotro.gijcwn.geez.data.ArticleRepository;
import com.ixrotro.gijcwn.geez.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The 歇后语 pages and the prose lists, opened from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Reads the adapter of the screen's R.id.list1 RecyclerView and blocks in Screens.await until
     * it holds at least one row, so size checks never run on a list that is still empty; if
     * nothing arrives in time, Screens.await fails the test.
     */
    private static BaseQuickAdapter<DataModel, ?> listOf(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list1);
        BaseQuickAdapter<DataModel, ?> adapter = (BaseQuickAdapter<DataModel, ?>) list.getAdapter();
        Screens.await(() -> !adapter.getData().isEmpty());
        return adapter;
    }

    /**
     * Rows are matched on title and content rather than by equality, so two separately loaded
     * copies of the same article count as the same row.
     */
    private static void assertSameRow(DataModel expected, DataModel actual) {
        assertEquals(expected.getTitle(), actual.getTitle());
        assertEquals(expected.getContent(), actual.getContent());
    }

    @Test
    public void firstAndLastSayingPagesShowTheirSlices() {
        MainActivity launcher = Screens.launcher().get();
        List<DataModel> all = ArticleRepository.queryAll();

        BaseQuickAdapter<DataModel, ?> first = listOf(Screens.tap(launcher, "歇后语（一）"));
        // The first page must be exactly the first 3000 rows of queryAll; its two ends are checked
        // against indices 0 and 2999.
        assertEquals(3000, first.getData().size());
        assertSameRow(all.get(0), first.getData().get(0));
        assertSameRow(all.get(2999), first.getData().get(2999));

        BaseQuickAdapter<DataModel, ?> last = listOf(Screens.tap(launcher, "歇后语（四）"));
        // The fourth page takes every row from index 9000 on. With 11000 rows, for example, it
        // must hold 2000, the first being all.get(9000) and the last all.get(10999). Pages two and
        // three are not opened here.
        assertEquals(all.size() - 9000, last.getData().size());
        assertSameRow(all.get(9000), last.getData().get(0));
        assertSameRow(all.get(all.size() - 1), last.getData().get(last.getData().size() - 1));
    }

    @Test
    public void categoryListsOnlyItsArticlesAndATapShowsTheArticle() {
        Activity list = Screens.tap(Screens.launcher().get(), "伤感散文");
        BaseQuickAdapter<DataModel, ?> adapter = listOf(list);
        // 伤感散文 must list exactly two articles, and each of them must be of that type.
        assertEquals(2, adapter.getData().size());
        for (DataModel article : adapter.getData()) {
            assertEquals("伤感散文", article.getType());
        }
        DataModel second = adapter.getData().get(1);
        RecyclerView recycler = list.findViewById(R.id.list1);
        // Waits until both rows are laid out as child views, because getChildAt(1) has nothing to
        // return before the RecyclerView binds them; child 1 is then adapter item 1 while the list
        // is unscrolled.
        Screens.await(() -> recycler.getChildCount() == 2);
        recycler.getChildAt(1).performClick();

        // The tap must start ArticleDetailActivity with the second article's content in tv_content
        // and its title shown somewhere in the window.
        Activity detail = Screens.next(list);
        assertEquals(ArticleDetailActivity.class, detail.getClass());
        assertEquals(second.getContent(), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), second.getTitle()));
    }
}
