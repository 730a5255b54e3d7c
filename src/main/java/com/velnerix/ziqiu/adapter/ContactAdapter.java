/*
 * Binds contacts with avatar, name and a gender-coloured age badge, showing an initial-letter
 * header only where a new letter group begins. As a SectionIndexer, getSections rebuilds two maps
 * between section indexes and list positions, and getPositionForSection and getSectionForPosition
 * only read those maps. The maps are null until getSections has run. A separate snapshot copy of
 * the list is refreshed by notifyDataChanged.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SectionIndexer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends EfficientRecyclerAdapter<Contact> implements SectionIndexer {
    private Context mContext;
    private boolean notiyfyByFilter;
    List<Contact> userList;
    List<Contact> copyUserList;

    /**
     * userList is the same list the adapter displays; copyUserList is an independent copy taken
     * here.
     */
    public ContactAdapter(List<Contact> users) {
        super(users);
        userList = users;
        copyUserList = new ArrayList<>();
        copyUserList.addAll(users);
    }

    /**
     * Both maps are created only by getSections.
     */
    private SparseIntArray positionOfSection;
    private SparseIntArray sectionOfPosition;
    List<String> list;

    public class ContactViewHolder extends EfficientViewHolder<Contact> {

        public ContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, final Contact contact) {
            // Reset first so a recycled row never keeps an old header.
            setVisibility(R.id.catalog, View.GONE);

            // The contact with this fixed id gets the administrator avatar and name, no age badge
            // and no header.
            if (contact.getHxid() != null && contact.getHxid().equals("xrq3")) {
                setImageViewResource(R.id.avatar, R.mipmap.ic_avatar_adminstrator);
                setVisibility(R.id.text_age, View.GONE);
                setText(R.id.text_name, context.getString(R.string.adminstrator));

            } else {
                SimpleDraweeView avatar = (SimpleDraweeView) findViewByIdEfficient(R.id.avatar);

                avatar.setImageURI(contact.getAvatorUrl());
                setText(R.id.text_name, contact.nickName);
                setText(R.id.text_age, String.valueOf(contact.getAge()));
                // Sex 1 selects the male badge; every other value, including unknown, selects the
                // female one.
                int resGender = contact.getSex() == 1 ? R.mipmap.ic_male_looking : R.mipmap.ic_female_looking;
                setBackgroundResource(R.id.text_age, resGender);


                // A header is hidden when the position is not 0 and the letter is null or equal to
                // the previous item's; otherwise it shows if non-empty, so for letters A, A, B
                // only positions 0 and 2 show headers.
                String header = contact.getInitialLetter();

                // 首字母与上一个联系人相同时隐藏分组标题
                if (getLastBindPosition() != 0 && (header == null || header.equals(ContactAdapter.this.get(getLastBindPosition() - 1).getInitialLetter()))) {
                    setVisibility(R.id.catalog, View.GONE);
                } else {
                    if (TextUtils.isEmpty(header)) {
                        setVisibility(R.id.catalog, View.GONE);
                    } else {
                        setVisibility(R.id.catalog, View.VISIBLE);
                        setText(R.id.catalog, contact.initialLetter);
                    }

                }
            }
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_contact_layout;
    }

    @Override
    public Class<? extends EfficientViewHolder<? extends Contact>> getViewHolderClass(int viewType) {
        return ContactViewHolder.class;
    }

    @Override
    public Object[] getSections() {
        // Rebuilt from scratch on each call so it reflects the current list.
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = size();
        list = new ArrayList<String>();
        // Section 0 is the fixed first entry mapped to position 0; the loop starts at 1, so item
        // 0's letter never opens a section. For letters A, A, B the sections are [first, A, B],
        // with A at position 1 and B at position 2.
        list.add("搜索");
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        for (int i = 1; i < count; i++) {
            String letter = get(i).getInitialLetter();
            int section = list.size() - 1;
            // Null letters stay in the preceding section.
            if (letter != null && !letter.equals(list.get(section))) {
                list.add(letter);
                section++;
                positionOfSection.put(section, i);
            }
            sectionOfPosition.put(i, section);
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray returns 0 for a missing key, so an unknown section maps to position 0.
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    /**
     * Notifies first, then re-copies userList so the snapshot matches what is displayed.
     */
    public void notifyDataChanged() {
        super.notifyDataSetChanged();
        copyUserList.clear();
        copyUserList.addAll(userList);
    }

}
