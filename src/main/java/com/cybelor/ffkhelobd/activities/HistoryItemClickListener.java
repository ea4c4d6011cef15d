/*
 * Opens a detail dialog for one row of the history list when that row is clicked. The adapter and
 * row index are fixed when the listener is made; the row's map is read only at click time. It
 * takes five display strings from that map, each with a fallback when its key is absent. It then
 * builds the whole dialog in code: a scroll view, a header, a date pill, two stat cards, a
 * label-and-value row and a close button. The activity's dpToPxFloat supplies every size and its
 * createStatCard builds both cards. The dialog is shown and then resized to 88% of the screen
 * width.
 */
package com.cybelor.ffkhelobd.activities;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ComponentUtil;
import unnamed.DialogDismissListener;
import unnamed.PressFadeTouchListener;
import unnamed.StringDecryptor;
import unnamed.MessageFormatter;

public final class HistoryItemClickListener implements View.OnClickListener {
	
	public final com.cybelor.ffkhelobd.activities.CybelorHistoryActivity.HistoryAdapter adapter;
	/**
	 * This index must still be valid in adapter.items when the click happens; items.get is called
	 * with it on every click.
	 */
	public final int position;
	
	public HistoryItemClickListener(com.cybelor.ffkhelobd.activities.CybelorHistoryActivity.HistoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		final ArrayList<HashMap<String, Object>> items = adapter.items;
		// Each value comes from lookupString when the row map has its key, and from a fixed
		// decrypted fallback otherwise. The date alone falls back to "", which the date pill
		// checks for later.
		final String _moneyValue = items.get(position).containsKey(StringDecryptor.decrypt("", "")) ? 
		MessageFormatter.lookupString("", "", items.get(position)) : StringDecryptor.decrypt("", "");
		final String _skullValue = items.get(position).containsKey(StringDecryptor.decrypt("", "")) ? 
		MessageFormatter.lookupString("", "", items.get(position)) : StringDecryptor.decrypt("", "");
		final String _subtitle = items.get(position).containsKey(StringDecryptor.decrypt("", "")) ? 
		MessageFormatter.lookupString("", "", items.get(position)) : StringDecryptor.decrypt("", "");
		final String _rowValue = items.get(position).containsKey(StringDecryptor.decrypt("", "")) ? 
		MessageFormatter.lookupString("", "", items.get(position)) : StringDecryptor.decrypt("", "");
		final String _date = items.get(position).containsKey(StringDecryptor.decrypt("", "")) ? 
		MessageFormatter.lookupString("", "", items.get(position)) : "";
		final CybelorHistoryActivity activity = adapter.activity;
		
		AlertDialog dlg = new AlertDialog.Builder(activity).create();
		// getWindow can return null, so the window is styled only when it exists.
		if (dlg.getWindow() != null) ComponentUtil.setWindowColor(dlg.getWindow(), 0);
		
		ScrollView sv = new ScrollView(activity);
		sv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Fill-viewport makes the content stretch to the scroll view's height when it is shorter
		// than the dialog.
		sv.setFillViewport(true);
		
		LinearLayout main = new LinearLayout(activity);
		main.setOrientation(LinearLayout.VERTICAL);
		main.setPadding((int)activity.dpToPxFloat(4), (int)activity.dpToPxFloat(4), (int)activity.dpToPxFloat(4), (int)activity.dpToPxFloat(4));
		sv.addView(main);
		
		android.graphics.drawable.GradientDrawable dBg = new android.graphics.drawable.GradientDrawable();
		dBg.setColors(new int[]{android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")),
		android.graphics.Color.parseColor(StringDecryptor.decrypt("", ""))});
		dBg.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM);
		dBg.setCornerRadius(activity.dpToPxFloat(24));
		dBg.setStroke((int)activity.dpToPxFloat(1), android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		main.setBackground(dBg);
		// This padding replaces the 4dp padding set just after main was created.
		main.setPadding((int)activity.dpToPxFloat(22), (int)activity.dpToPxFloat(28), (int)activity.dpToPxFloat(22), (int)activity.dpToPxFloat(24));
		
		LinearLayout header = new LinearLayout(activity);
		header.setOrientation(LinearLayout.VERTICAL);
		header.setGravity(android.view.Gravity.CENTER);
		LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		hp.bottomMargin = (int)activity.dpToPxFloat(20);
		header.setLayoutParams(hp);
		
		android.graphics.drawable.GradientDrawable hBg = new android.graphics.drawable.GradientDrawable();
		hBg.setColors(new int[]{android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")),
		android.graphics.Color.parseColor(StringDecryptor.decrypt("", ""))});
		hBg.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
		hBg.setCornerRadius(activity.dpToPxFloat(16));
		header.setBackground(hBg);
		header.setPadding((int)activity.dpToPxFloat(16), (int)activity.dpToPxFloat(16), (int)activity.dpToPxFloat(16), (int)activity.dpToPxFloat(16));
		
		// The font is loaded once for the header. If loading throws, mt stays null and the title
		// and subtitle below each handle the missing font in their own way.
		android.graphics.Typeface mt = null;
		try {
			mt = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.montar_bold);
		} catch (Exception e) { }
		
		ImageView hIcon = new ImageView(activity);
		hIcon.setImageResource(R.drawable.freefire);
		LinearLayout.LayoutParams hil = new LinearLayout.LayoutParams((int)activity.dpToPxFloat(40), (int)activity.dpToPxFloat(40));
		hil.bottomMargin = (int)activity.dpToPxFloat(8);
		hIcon.setLayoutParams(hil);
		hIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		header.addView(hIcon);
		
		TextView hTitle = new TextView(activity);
		hTitle.setText(StringDecryptor.decrypt("", ""));
		hTitle.setTextColor(android.graphics.Color.WHITE);
		hTitle.setTextSize(18);
		// Without the bundled font, the title falls back to a family looked up by name. The
		// subtitle keeps the default typeface instead.
		if (mt != null) hTitle.setTypeface(mt); else hTitle.setTypeface(android.graphics.Typeface.create(StringDecryptor.decrypt("", ""), android.graphics.Typeface.NORMAL));
		hTitle.setGravity(android.view.Gravity.CENTER);
		hTitle.setLetterSpacing(0.12f);
		header.addView(hTitle);
		
		TextView hSub = new TextView(activity);
		hSub.setText(_subtitle);
		hSub.setTextColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		hSub.setTextSize(12);
		if (mt != null) hSub.setTypeface(mt);
		hSub.setGravity(android.view.Gravity.CENTER);
		LinearLayout.LayoutParams hsl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		hsl.topMargin = (int)activity.dpToPxFloat(4);
		hSub.setLayoutParams(hsl);
		header.addView(hSub);
		
		main.addView(header);
		
		LinearLayout dpill = new LinearLayout(activity);
		dpill.setOrientation(LinearLayout.HORIZONTAL);
		dpill.setGravity(android.view.Gravity.CENTER);
		LinearLayout.LayoutParams dpp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dpp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
		dpp.bottomMargin = (int)activity.dpToPxFloat(20);
		dpill.setLayoutParams(dpp);
		
		android.graphics.drawable.GradientDrawable dpBg = new android.graphics.drawable.GradientDrawable();
		dpBg.setColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		dpBg.setCornerRadius(activity.dpToPxFloat(20));
		dpBg.setStroke((int)activity.dpToPxFloat(1), android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		dpill.setBackground(dpBg);
		dpill.setPadding((int)activity.dpToPxFloat(12), (int)activity.dpToPxFloat(6), (int)activity.dpToPxFloat(12), (int)activity.dpToPxFloat(6));
		
		ImageView dc = new ImageView(activity);
		// An icon load that throws is ignored, leaving an empty 14dp slot in the pill.
		try { dc.setImageResource(R.drawable.icon_calendar); } catch (Exception e) { }
		LinearLayout.LayoutParams dcp = new LinearLayout.LayoutParams((int)activity.dpToPxFloat(14), (int)activity.dpToPxFloat(14));
		dcp.rightMargin = (int)activity.dpToPxFloat(6);
		dc.setLayoutParams(dcp);
		dc.setColorFilter(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		dpill.addView(dc);
		
		TextView dt = new TextView(activity);
		// A row without a date shows a fixed placeholder in place of an empty pill.
		dt.setText(_date.isEmpty() ? StringDecryptor.decrypt("", "") : _date);
		dt.setTextColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		dt.setTextSize(12);
		try { dt.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.montar_bold)); } catch (Exception e) { }
		dpill.addView(dt);
		
		// The pill is only as wide as its content. Wrapping it in this full-width, center-gravity
		// row keeps it centred.
		LinearLayout dpc = new LinearLayout(activity);
		dpc.setGravity(android.view.Gravity.CENTER);
		LinearLayout.LayoutParams dpcp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dpcp.bottomMargin = (int)activity.dpToPxFloat(20);
		dpc.setLayoutParams(dpcp);
		dpc.addView(dpill);
		main.addView(dpc);
		
		LinearLayout sr = new LinearLayout(activity);
		sr.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams srp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		srp.bottomMargin = (int)activity.dpToPxFloat(16);
		sr.setLayoutParams(srp);
		
		String skullTitle = StringDecryptor.decrypt("", "");
		String skullNote1 = StringDecryptor.decrypt("", "");
		String skullNote2 = StringDecryptor.decrypt("", "");
		String skullNote3 = StringDecryptor.decrypt("", "");
		View oc = activity.createStatCard(R.drawable.skull, skullTitle, _skullValue, skullNote1, skullNote2, skullNote3);
		// Width 0 with weight 1 splits the row evenly between the two cards, and the 8dp right
		// margin leaves a gap between them.
		LinearLayout.LayoutParams ocp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
		ocp.rightMargin = (int)activity.dpToPxFloat(8);
		oc.setLayoutParams(ocp);
		sr.addView(oc);
		
		// true when the value matches none of the three known values
		boolean _unmatched = !_moneyValue.equals(StringDecryptor.decrypt("", ""))
		&& !_moneyValue.equals(StringDecryptor.decrypt("", ""))
		&& !_moneyValue.equals(StringDecryptor.decrypt("", ""));
		String moneyTitle = StringDecryptor.decrypt("", "");
		// The money card always shows a fixed prefix before the value, whichever branch below is
		// chosen.
		String moneyText = StringDecryptor.decrypt("", "") + _moneyValue;
		// All three of the card's notes switch together on _unmatched, so an unknown value gets
		// its own set of notes.
		String moneyNote1 = _unmatched ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
		String moneyNote2 = _unmatched ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
		
		View wc = activity.createStatCard(R.drawable.money, moneyTitle, moneyText, moneyNote1, moneyNote2, _unmatched ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
		LinearLayout.LayoutParams wcp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
		wc.setLayoutParams(wcp);
		sr.addView(wc);
		main.addView(sr);
		
		LinearLayout tr = new LinearLayout(activity);
		tr.setOrientation(LinearLayout.HORIZONTAL);
		tr.setGravity(android.view.Gravity.CENTER_VERTICAL);
		
		android.graphics.drawable.GradientDrawable dtb = new android.graphics.drawable.GradientDrawable();
		dtb.setColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		dtb.setCornerRadius(activity.dpToPxFloat(12));
		dtb.setStroke((int)activity.dpToPxFloat(1), android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		tr.setBackground(dtb);
		tr.setPadding((int)activity.dpToPxFloat(16), (int)activity.dpToPxFloat(14), (int)activity.dpToPxFloat(16), (int)activity.dpToPxFloat(14));
		LinearLayout.LayoutParams trp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		trp.bottomMargin = (int)activity.dpToPxFloat(22);
		tr.setLayoutParams(trp);
		
		TextView tl = new TextView(activity);
		tl.setText(StringDecryptor.decrypt("", ""));
		tl.setTextColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		tl.setTextSize(13);
		// The label takes whatever width is left, which pushes the value text to the right edge at
		// its natural width.
		LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
		tl.setLayoutParams(tlp);
		tr.addView(tl);
		
		TextView vl = new TextView(activity);
		vl.setText(StringDecryptor.decrypt("", "") + _rowValue);
		vl.setTextColor(android.graphics.Color.WHITE);
		vl.setTextSize(15);
		vl.setTypeface(null, android.graphics.Typeface.BOLD);
		tr.addView(vl);
		
		main.addView(tr);
		
		TextView cb = new TextView(activity);
		cb.setText(StringDecryptor.decrypt("", ""));
		cb.setTextColor(android.graphics.Color.WHITE);
		cb.setTextSize(14);
		cb.setGravity(android.view.Gravity.CENTER);
		// The named bold family is used only when loading the bundled font throws.
		try { cb.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.montar_bold)); } catch (Exception e) { cb.setTypeface(android.graphics.Typeface.create(StringDecryptor.decrypt("", ""), android.graphics.Typeface.BOLD)); }
		cb.setLetterSpacing(0.1f);
		
		android.graphics.drawable.GradientDrawable cBg = new android.graphics.drawable.GradientDrawable();
		cBg.setColor(android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		cBg.setCornerRadius(activity.dpToPxFloat(12));
		cBg.setStroke((int)activity.dpToPxFloat(1), android.graphics.Color.parseColor(StringDecryptor.decrypt("", "")));
		cb.setBackground(cBg);
		
		LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)activity.dpToPxFloat(46));
		cp.topMargin = (int)activity.dpToPxFloat(6);
		cb.setLayoutParams(cp);
		// Clicking the close button dismisses this dialog; the separate touch listener handles the
		// press effect.
		cb.setOnClickListener(new DialogDismissListener(dlg));
		cb.setOnTouchListener(new PressFadeTouchListener());
		main.addView(cb);
		
		dlg.setView(sv);
		// The size is set after show, because a size set before the dialog is shown can be
		// replaced when the window is laid out. For example, a 1080px-wide screen gives (int)(1080
		// × 0.88) = 950px, with the height following the content.
		dlg.show();
		if (dlg.getWindow() != null) {
			dlg.getWindow().setLayout((int)(activity.getResources().getDisplayMetrics().widthPixels * 0.88f), 
			android.view.WindowManager.LayoutParams.WRAP_CONTENT);
			dlg.getWindow().setGravity(android.view.Gravity.CENTER);
		}
	}
	
}
