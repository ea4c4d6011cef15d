/*
 * Opens the link held by one notice item when clicked. The lookup string for the item at position
 * is checked for two substrings. If either is found, the fragment's intent gets an action and a
 * URI from the item's map and is started; otherwise an error message is shown.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final int position;
    public final NoticeFragment.NoticeAdapter item;
    public OpenLinkClickListener(
            NoticeFragment.NoticeAdapter item,
            int position
    ) {
        this.item = item;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        if (MessageFormatter.lookupString(
                        "", "",
                        item.mData.get(position)
                ).contains(
                    StringDecryptor.decrypt("", "")
                ) || MessageFormatter.lookupString(
                        "", "",
                        item.mData.get(position)
                ).contains(StringDecryptor.decrypt("", ""))
        ) {
            // The fragment's single intent object is changed on every click, so its action and
            // data are overwritten each time.
            item.fragment.intent.setAction(
                    StringDecryptor.decrypt("", "")
            );
            item.fragment.intent.setData(Uri.parse(
                    item.mData.get(position)
                            .get(StringDecryptor.decrypt("", ""))
                            .toString()
            ));
            item.fragment.startActivity(item.fragment.intent);
        } else {
            UiHelper.showError(
                    item.fragment.getContext(),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
        }
    }
}
