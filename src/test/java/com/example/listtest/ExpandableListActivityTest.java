/*
 * Robolectric tests that launch the package's launcher activity and check its paged list: twenty
 * entries plus a footer at first, twenty more per footer click, and no footer once every entry
 * shows.
 */
package com.example.listtest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableListActivityTest {

	/** Starts the activity that the launcher resolves for this package, and returns its list. */
	private ListView launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.listtest");
		// The activity is found through the launcher intent, so the tests follow whichever class
		// the manifest declares.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
		// setup() runs the activity to resumed, so the list is filled before it is read.
		return ((ListActivity) Robolectric.buildActivity(type, intent).setup().get()).getListView();
	}

	private String text(ListView list, int position) {
		TextView text = list.getAdapter().getView(position, null, list).findViewById(R.id.text);
		return text.getText().toString();
	}

	@Test
	public void launchShowsTwentyEntriesAndTheFooter() throws Exception {
		ListView list = launch();
		// The count includes the footer row, so 20 entries give 21.
		assertEquals(21, list.getCount());
		for (int i = 0; i < 20; i++)
			assertEquals("Entry " + (i + 1), text(list, i));
		assertEquals(1, list.getFooterViewsCount());
	}

	@Test
	public void eachTapShowsTwentyMoreUntilAllAreShown() throws Exception {
		ListView list = launch();
		for (int shown = 40; shown <= 100; shown += 20) {
			// The last position is the footer; clicking it loads the next page.
			list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
			assertEquals(shown + 1, list.getCount());
			assertEquals("Entry " + shown, text(list, shown - 1));
		}
		// After four clicks 100 entries show; this click adds only Entry 101 and removes the
		// footer, so the count stays 101.
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
		assertEquals(101, list.getCount());
		assertEquals("Entry 101", text(list, 100));
		assertEquals(0, list.getFooterViewsCount());
	}
}
