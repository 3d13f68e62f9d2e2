// Stand-in for Matisse (com.zhihu.matisse.ui.MatisseActivity): lists the device's media of the asked types
// (MediaStore, filters applied), lets the user tick up to maxSelectable and hands back their Uris and paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    private final List<Item> items = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private SelectionCreator spec;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.getCurrent();
        // The spec's orientation is never applied in this stub, while Matisse itself sets it as
        // the screen's requested orientation.
        if (spec != null && spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec == null) {
            finish();
            return;
        }
        loadItems();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This stub caps only the total count and does not use the per-type limits,
                // countable, capture or crop, all of which Matisse itself honours.
                if (listView.isItemChecked(position) && listView.getCheckedItemCount() > spec.maxSelectable) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(MatisseActivity.this, "max " + spec.maxSelectable, Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button apply = new Button(this);
        apply.setText(android.R.string.ok);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        root.addView(apply);
        setContentView(root);
    }

    private void loadItems() {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) {
            selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
            args.add(type.toString());
        }
        Uri content = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
        try (Cursor cursor = getContentResolver().query(content, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String mime = cursor.getString(1);
                Item item = new Item(id, mime, ContentUris.withAppendedId(content, id), cursor.getLong(2), cursor.getLong(4));
                // In this stub a filter's cause drops the item from the list without a message,
                // while Matisse itself lists the item and shows the cause when the user picks it.
                if (accepted(item)) {
                    items.add(item);
                    paths.add(cursor.getString(3));
                }
            }
        } catch (RuntimeException e) {
            // no media provider: nothing to offer
        }
    }

    private boolean accepted(Item item) {
        for (Filter filter : spec.filters) {
            if (filter.filter(this, item) != null) return false;
        }
        return true;
    }

    private void apply() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < items.size(); i++) {
            if (checked.get(i)) {
                uris.add(items.get(i).getContentUri());
                picked.add(paths.get(i));
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked);
        // In this stub, applying with nothing ticked ends as RESULT_CANCELED with the extras still
        // set, while Matisse itself keeps its apply button disabled until something is picked.
        setResult(uris.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : 120;
            LinearLayout row = new LinearLayout(MatisseActivity.this);
            ImageView thumb = new ImageView(MatisseActivity.this);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            CheckedTextView name = new CheckedTextView(MatisseActivity.this);
            // The list marks a picked row activated (the row is no Checkable), and the row passes that on.
            StateListDrawable mark = new StateListDrawable();
            mark.addState(new int[]{android.R.attr.state_activated}, getDrawable(android.R.drawable.checkbox_on_background));
            mark.addState(new int[0], getDrawable(android.R.drawable.checkbox_off_background));
            name.setCheckMarkDrawable(mark);
            name.setText(paths.get(position));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * spec.thumbnailScale),
                        thumb, items.get(position).getContentUri());
            }
            return row;
        }
    }
}
