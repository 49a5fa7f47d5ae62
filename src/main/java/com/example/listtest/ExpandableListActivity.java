package com.example.listtest;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListActivity extends ListActivity {

	private LinearLayout moreView;
	private ExpandableListAdapter listAdapter;

	/** Fills the list with elements and initializes adapter */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		List<String> entries = new ArrayList<String>();
		for (int i = 1; i <= 101; i++)
			entries.add("Entry " + i);

		moreView = getMoreView();
		listAdapter = new ExpandableListAdapter(entries);

		// add footer before setting adapter:
		getListView().addFooterView(moreView);
		setListAdapter(listAdapter);
	}

	/**
	 * returns "moreView" that is used to load more elements if it is tapped.
	 */
	private LinearLayout getMoreView() {
		LinearLayout moreView = (LinearLayout) getLayoutInflater().inflate(R.layout.more_row, null);
		moreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// notify adapter, that it should increase limit and update views
				listAdapter.increaseLimit();
			}
		});

		return moreView;
	}

	private class ExpandableListAdapter extends BaseAdapter {
		// this represents the real data, that we get from our data source;
		private List<String> entries;
		// from real data, we only provide viewItems, between 0 .. limit
		private int limit = 20;

		public ExpandableListAdapter(List<String> entries) {
			this.entries = entries;
		}

		/**
		 * Each tap shows 20 more rows; with 101 entries the limit goes 20, 40, 60, 80, 100, 120,
		 * so the fifth tap reaches 120, shows all 101 and removes the footer.
		 */
		public void increaseLimit() {
			// increase limit in steps of 20
			limit += 20;

			// if we reach any edge, we should remove the
			// clickable more view:
			if (limit >= entries.size()) {
				getListView().removeFooterView(moreView);
			}

			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// The count is the smaller of the entry count and the limit, so it starts at 20 of
			// 101.
			if (entries.size() <= limit)
				return entries.size();
			else
				return limit;
		}

		@Override
		public Object getItem(int index) {
			Object result = null;
			// Returns null for any index outside both the limit and the list.
			if (index >= 0 && index < limit) {
				if (index < entries.size())
					result = entries.get(index);
			}
			return result;
		}

		@Override
		public long getItemId(int index) {
			// Ids are plain positions, so they are not stable.
			return index;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			View view = null;

			if (convertView == null) {
				// inflate new view
				view = getLayoutInflater().inflate(R.layout.row, null);
			} else
				view = convertView;

			// Index is always below getCount(), so this lookup stays within the list.
			String entryItem = entries.get(index);

			// Use TAG-ID for retrieving item position by view.
			view.setTag(index);

			fillView(view, entryItem);

			return view;
		}

		private void fillView(View view, String entry) {
			// insert values for this entryItem:

			TextView text = view.findViewById(R.id.text);
			text.setText(entry);
		}
	}
}
