package app.raltalin.com.ViewAll;

import android.widget.Button;

import app.raltalin.com.HighLight.AT_Railway;
import app.raltalin.com.ListData;

import java.util.List;

/**
 * Adapter of the View All and Bookmarks screens: the job cards of AT_Railway, with its row layout,
 * bookmark toggle and load-more steps.
 */
public class AT_ViewAll extends AT_Railway {

    /**
     * Adds nothing of its own: the list and the button go straight to AT_Railway.
     */
    public AT_ViewAll(List<ListData> listdata, Button loadMoreBtn) {
        super(listdata, loadMoreBtn);
    }
}
