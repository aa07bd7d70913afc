/*
 * Lets the user edit the session user's nickname and submit it. initViews fills the field from the
 * AppSession user and wires the save and back buttons. afterTextChanged trims input whose display
 * width goes past 16, and onTextChanged enables the save button. On save, onClick checks the text,
 * keeps it in the nickname field and sends a User carrying only that nickname to UserService2,
 * with this activity as callback. onSuccess then copies the kept nickname into the session user
 * and closes the screen, while errors appear as a toast.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.gold.GoldTracker;

public class EditNicknameActivity	extends JCFragmentActivity
		implements View.OnClickListener, TextWatcher {

	private String TAG = "EditNicknameActivity";
    private Handler handler = null;
	/**
	 * Holds the text taken at the last save click; saveNickname writes it to the session, so
	 * onSuccess relies on onClick having set it first.
	 */
	private String nickname = null;

	EditText nicknameEdit = null;

	@Override
	public void onSuccess(TMessage tMessage) {
		// Only a reply with arg1 0 and what 7 is acted on; every other reply is ignored.
		if (tMessage.arg1 == 0) {
			switch (tMessage.what) {
                case 7:
					saveNickname();
					finish();
					break;
            }
        }
    }

	void initViews() {
		((Button) findViewById(R.id.btn_save)).setOnClickListener(this);
		nicknameEdit = (EditText) findViewById(R.id.id_nickname);
		nicknameEdit.setOnClickListener(this);
		JCStockApp app = (JCStockApp)getApplication();
		String nickName = AppSession.getInstance().getUser().getNickname();
		nicknameEdit.setText(nickName);
		// Put the cursor at the end while the nickname is within the limit
		if(AppUtils.getDisplayWidth(nickName) < 16) {
			nicknameEdit.setSelection(nickName.length());
		}

		// The watcher is added after setText, so filling in the stored nickname does not fire
		// onTextChanged or enable the save button.
		nicknameEdit.addTextChangedListener(this);
		((ImageButton) findViewById(R.id.ib_back)).setOnClickListener(this);
	}

	@Override
    public void afterTextChanged(Editable s){
		// Drop the last character once the limit is exceeded
		if(AppUtils.getDisplayWidth(s.toString()) > 16){
			// Deletes the last character in the buffer; the edit fires afterTextChanged again, so
			// trimming repeats until the width is 16 or less.
			int index = s.length() - 1;
			char c = s.charAt(index);
			s.delete(index,index + 1);
		}
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
		// Any edit, including a trimming delete, recolors and enables the save button.
		Button btn = (Button)(findViewById(R.id.btn_save));
		btn.setTextColor(getResources().getColor(R.color.cor_public_topic_headings));
		btn.setEnabled(true);
	}

	/**
	 * Writes the nickname kept by the last save click into the session user; onSuccess is its
	 * caller here.
	 */
	public void saveNickname() {
		JCStockApp app = (JCStockApp)getApplication();
		// save into local
		AppSession.getInstance().getUser().setNickname(nickname);
	}

    public @Override void handleErrorMessage(TMessage tMessage) {
    	// A null message or null errMsg shows nothing, and any exception while building the toast
    	// is swallowed.
    	if (tMessage != null) {
    		try {
    			Object errMsg = tMessage.errMsg;
	    		if (errMsg != null) {
					Toast.makeText(this, errMsg.toString(), Toast.LENGTH_SHORT).show();
	    		}
    		} catch(Exception e) {
    		}
    	}
    }

	public void onClick(View view) {
		int id = view.getId();
    	switch (id) {
            case R.id.btn_save:
				GoldTracker.track(this);
				// 处理编辑昵称按钮
				nicknameEdit = (EditText) findViewById(R.id.id_nickname);
				Editable nameEdit = nicknameEdit.getText();
				String editName = nameEdit.toString();
				// The field is assigned before the checks, so a rejected entry still replaces the
				// kept nickname.
				nickname = editName;
				// An empty field shows the invalid-nickname toast and sends nothing.
				if(editName == null || editName.length() == 0){
					Toast.makeText(this, R.string.str_invalid_nickname, Toast.LENGTH_SHORT).show();
					return;
				}
				// 当长度大于限制时不执行
				if(AppUtils.getDisplayWidth(nickname) > 16)
					return;
				// 当nickname含有空格时，弹框提示
				if(nickname.contains(" ")) {
					Toast.makeText(this, "昵称中不能包含空格", Toast.LENGTH_SHORT).show();
					return;
				}
				// 否则，正常修改nickname
				User user = new User();
				user.setNickname(nickname);
				// request
				UserService2.getInstance(this).fetchUserProfile(user, this);
				break;
    		case R.id.ib_back:
				GoldTracker.track(this);
				// Back closes the screen without sending or saving anything.
				finish();
    			break;
    	}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_nickname);

		// initViews looks views up by id, so the layout must be set first.
		initViews();
	}

}
