/*
 * Shows an alert dialog with a title, the app icon, the note text and one OK button that plays a
 * pick sound and dismisses the dialog. When the note is null it falls back to the call's info, and
 * with both null nothing is shown.
 */
package com.lorsatec.android.rozz.library.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsatec.android.rozz.library.OptionActionCall;
import com.lorsatec.android.rozz.library.R;
import com.lorsatec.android.rozz.library.SoundPlayer;

public class NoteDialog {

	public void show(Context context,String title,String note,OptionActionCall call) {
		if(note == null) {
			if(call == null) {
				return;
			} else {
				note = call.getInfo();
			}
		}
		
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		TextView message = new TextView(context);
		message.setText(note);
		message.setPadding(10,10,10,10);
		message.setTextSize(16);
		layout.addView(message);
		
		// The text sits inside a ScrollView so that a long note scrolls within the dialog instead
		// of being cut off.
		ScrollView scroller = new ScrollView(context);
		scroller.addView(layout);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(null)
		.setTitle(title)
		.setIcon(R.drawable.senginlogo)
		.setView(scroller)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton)
			{
				SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
				dialog.dismiss();
			}
		});	
		AlertDialog dialog = builder.create();
		// Tapping outside closes the dialog too, but without the pick sound that the OK button
		// plays.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
}
