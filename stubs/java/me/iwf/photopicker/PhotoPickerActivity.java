// Stand-in for the PhotoPicker library (me.iwf.photopicker), written from this app's callers.
package me.iwf.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the image files under the device's Pictures and DCIM folders, newest first, in a grid;
 * taps select up to the maximum, 完成 returns the chosen paths in selection order.
 */
public class PhotoPickerActivity extends Activity {
    private final List<File> mFiles = new ArrayList<>();
    private ArrayList<String> mSelected;
    private int mMaxCount;
    private boolean mShowGif;
    private TextView mTitle;
    private ArrayAdapter<File> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        mShowGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> original = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        mSelected = original != null ? original : new ArrayList<String>();

        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        mTitle = new TextView(this);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(18);
        mTitle.setPadding(pad, pad, pad, pad);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextColor(Color.WHITE);
        done.setTextSize(16);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, mSelected));
                finish();
            }
        });
        bar.addView(done);

        final int side = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        // The library's grid defaults to four columns. This one is fixed at three and cannot be
        // configured.
        grid.setNumColumns(3);
        mAdapter = new ArrayAdapter<File>(this, 0, mFiles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(getContext());
                    cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                    cell.setPadding(2, 2, 2, 2);
                    cell.addView(new SimpleDraweeView(getContext()));
                    TextView mark = new TextView(getContext());
                    mark.setTextColor(Color.WHITE);
                    mark.setGravity(Gravity.CENTER);
                    cell.addView(mark, new FrameLayout.LayoutParams(side / 4, side / 4, Gravity.TOP | Gravity.END));
                }
                String path = getItem(position).getAbsolutePath();
                ((SimpleDraweeView) cell.getChildAt(0)).setImageURI(Uri.fromFile(getItem(position)));
                int index = mSelected.indexOf(path);
                TextView mark = (TextView) cell.getChildAt(1);
                // Each selected cell shows its 1-based position in the selection order. The
                // library's grid marks selection with a check box instead.
                mark.setText(index < 0 ? "" : String.valueOf(index + 1));
                mark.setBackgroundColor(index < 0 ? Color.parseColor("#66000000") : Color.parseColor("#0f81fe"));
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mFiles.get(position).getAbsolutePath();
                if (!mSelected.remove(path)) {
                    if (mSelected.size() >= mMaxCount) {
                        Toast.makeText(PhotoPickerActivity.this, "最多只能选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mSelected.add(path);
                }
                refresh();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有找到照片");
        empty.setGravity(Gravity.CENTER);
        grid.setEmptyView(empty);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        FrameLayout body = new FrameLayout(this);
        body.addView(grid);
        body.addView(empty);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            refresh();
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        load();
    }

    private void load() {
        mFiles.clear();
        // Only these two public folders are walked on disk. The library queries MediaStore for
        // images in every folder, so pictures stored elsewhere, for example in messaging apps'
        // folders, do not appear here.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(mFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (String path : mSelected) {
            File file = new File(path);
            if (file.isFile() && !mFiles.contains(file)) {
                mFiles.add(0, file);
            }
        }
        refresh();
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (name.matches(".*\\.(jpe?g|png|webp)") || (mShowGif && name.endsWith(".gif"))) {
                mFiles.add(file);
            }
        }
    }

    private void refresh() {
        mTitle.setText("选择照片 " + mSelected.size() + "/" + mMaxCount);
        mAdapter.notifyDataSetChanged();
    }
}
