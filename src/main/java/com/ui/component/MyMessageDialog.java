/*
 * Shows a two-button message dialog with a title and text, all supplied through the constructor
 * and applied once the layout is inflated in onCreate. Taps on either button are forwarded to the
 * listener set through setClicklistener. That listener must be set before a button can be tapped,
 * because the handlers call it without checking. Neither handler dismisses the dialog, so the
 * listener has to close it itself.
 */
package com.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;

/**
 * @function 提示信息对话框(标题、内容、确定/取消)
 * */
public class MyMessageDialog extends Dialog {
	private String title, confirmButtonText, cacelButtonText, message;
	private ClickListenerInterface clickListenerInterface;

	public interface ClickListenerInterface {
		public void Confirm();

		public void Cancel();
	}

	public MyMessageDialog(Context context, String title, String confirmButtonText,
			String cacelButtonText, String message) {
		// The dialog theme comes from R.style.dialog rather than the default dialog style.
		super(context, R.style.dialog);
		this.title = title;
		this.confirmButtonText = confirmButtonText;
		this.cacelButtonText = cacelButtonText;
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain views with the ids title, info, confirm and cancel; the text
		// fields set in the constructor are applied only here.
		setContentView(R.layout.my_message_dialog);
		((TextView) findViewById(R.id.title)).setText(title);
		((TextView) findViewById(R.id.info)).setText(message);
		TextView confirm = (TextView) findViewById(R.id.confirm);
		TextView cancel = (TextView) findViewById(R.id.cancel);
		confirm.setText(confirmButtonText);
		cancel.setText(cacelButtonText);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is forwarded only; the dialog stays open until the listener dismisses
				// it.
				clickListenerInterface.Confirm();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListenerInterface.Cancel();
			}
		});
	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}
}
