/*
 * Drives an on-screen KeyboardView that types into one EditText on trading screens. The
 * constructor builds every Keyboard layout up front, picks the view and the trade number layout
 * from the current skin, and attaches keyActionListener; after that, setKeyboardType and the
 * mode-change and shift keys swap layouts. Each key press is routed by its code: editing keys
 * change the field's text at the cursor, some codes insert fixed digit runs, negative codes call
 * the optional TradeActionListener or ExtraKeyListener, and any other code is inserted as that
 * character. show and hide only toggle the view's visibility.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.trade.keyboard.TradeKeyBoard;

import java.util.List;

public class TradeKeyboardUtil {

	/**
	 * Callbacks for five special trade keys; while unset, those keys do nothing.
	 */
	public interface TradeActionListener{
		void onSpecialKey1();
		void onSpecialKey2();
		void onSpecialKey3();
		void onSpecialKey4();
		void onSpecialKey5();
	}
	
	/**
	 * Callbacks for four extra keys, which onKey wires from codes -1101, -1104, -1103 and -1102 to
	 * keys 1 to 4.
	 */
	public interface ExtraKeyListener{
		void onExtraKey1();
		void onExtraKey2();
		void onExtraKey3();
		void onExtraKey4();
	}
	private Context context;
	/**
	 * The field every key edits; text changes go through its Editable at the selection start.
	 */
	public EditText inputField;
	/**
	 * Starts true whatever initKeyboardType is; only the mode-change key flips it.
	 */
	public boolean stockMode = true;
	/**
	 * Tracks the current case of qwertyKeyboard's letter keys for toggleCase.
	 */
	public boolean shifted = false;
	

	public enum KeyboardType {
		STOCKKEYBOARD(0),//symbolsKeyboard
		CHARACTERKEYBOARD(1),//qwertyKeyboard
		NUMBERKEYBOARD(2),//numbersKeyboard
		NUMBERKEYTRADEBOARD(3),
		NUMBER_KEYBOARD_NEW(4),
		TRADE_NUMBER_KEYBOARD_NEW(5);
		private int asInt;
		KeyboardType(int value) {
			this.asInt = value;
		}
		/**
		 * Only 1 and 2 map to their own types; every other value, including 3 to 5, gives
		 * STOCKKEYBOARD.
		 */
		static KeyboardType fromInt(int value){
			switch(value){
			case 1 :
				return CHARACTERKEYBOARD;
			case 2 :
				return NUMBERKEYBOARD;	
			}
			return STOCKKEYBOARD;
		}
		public int toInt() {
			return asInt;
		}
	}
	private KeyboardType keyboardType = KeyboardType.STOCKKEYBOARD;
	/**
	 * All six layouts are built in the constructor, so later switches only call setKeyboard.
	 */
	private Keyboard symbolsKeyboard, qwertyKeyboard, numbersKeyboard, tradeNumberKeyboard, numbersNewKeyboard,
			tradeNumbersKeyboard;
	public KeyboardView keyboardView;
	public ExtraKeyListener extraKeyListener;
	public TradeActionListener actionListener;
	public TradeKeyboardUtil(Context ctx, EditText targetField, View keyboardParent, KeyboardType initKeyboardType) {
		this.context = ctx;
		this.inputField = targetField;
		this.keyboardType = initKeyboardType;
		symbolsKeyboard = new Keyboard(context, R.xml.symbols);
        qwertyKeyboard = new Keyboard(context, R.xml.qwerty);
        numbersKeyboard = new Keyboard(context, R.xml.numbers);
        
        numbersNewKeyboard = new Keyboard(context, R.xml.numbers_new);
        tradeNumbersKeyboard = new Keyboard(context, R.xml.trade_numbers_new);
        // The skin id decides both which KeyboardView in keyboardParent is used and which trade
        // number layout is loaded.
        if (AppSession.currentSkinId == 95533) {
			keyboardView = (KeyboardView) keyboardParent.findViewById(R.id.trade_keyboard_view);
	        tradeNumberKeyboard = new Keyboard(context, R.xml.trade_keyboard_number);
		}else{
			keyboardView = (KeyboardView) keyboardParent.findViewById(R.id.trade_keyboard_view_backup);
			tradeNumberKeyboard = new Keyboard(context, R.xml.trade_keyboard_number_luna);
		}
        if(keyboardType == KeyboardType.CHARACTERKEYBOARD){
        	keyboardView.setKeyboard(qwertyKeyboard);
        }else if(keyboardType == KeyboardType.NUMBERKEYBOARD){
        	keyboardView.setKeyboard(numbersKeyboard);
        }else if (keyboardType == KeyboardType.NUMBERKEYTRADEBOARD) {
			// For the three trade number types the view must be a TradeKeyBoard, since the else
			// branch casts it without checking; setisLuna(false) applies only on skin 95533.
			TradeKeyBoard mKeyBoard=null;
			if (keyboardView instanceof TradeKeyBoard&&AppSession.currentSkinId==95533) {
				 mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(false);
			}else {
				mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(true);
			}
			keyboardView.setKeyboard(tradeNumberKeyboard);
		}else if(keyboardType == KeyboardType.NUMBER_KEYBOARD_NEW){
			TradeKeyBoard mKeyBoard=null;
			if (keyboardView instanceof TradeKeyBoard&&AppSession.currentSkinId==95533) {
				 mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(false);
			}else {
				mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(true);
			}
        	keyboardView.setKeyboard(numbersNewKeyboard);
        }else if(keyboardType == KeyboardType.TRADE_NUMBER_KEYBOARD_NEW){
			TradeKeyBoard mKeyBoard=null;
			if (keyboardView instanceof TradeKeyBoard&&AppSession.currentSkinId==95533) {
				 mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(false);
			}else {
				mKeyBoard = (TradeKeyBoard) keyboardView;
				 mKeyBoard.setisLuna(true);
			}
        	keyboardView.setKeyboard(tradeNumbersKeyboard);
        }
        else{
        	keyboardView.setKeyboard(symbolsKeyboard);
        }
        
		// Key previews are off. keyActionListener is already set here, because field initializers
		// run before the constructor body.
		keyboardView.setEnabled(true);
		keyboardView.setPreviewEnabled(false);
		keyboardView.setOnKeyboardActionListener(keyActionListener);

	}

	/**
	 * One listener serves every layout; it is attached to the view in the constructor.
	 */
	private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			// 获得焦点的控件
			Editable editable = inputField.getText();
			
			// 光标位置
			int start = inputField.getSelectionStart();
			// Codes are checked in order and the final else inserts the code as a character, so a
			// new special code must be listed before it.
			if (primaryCode == Keyboard.KEYCODE_CANCEL) {
				hide();
			} else if (primaryCode == Keyboard.KEYCODE_DELETE) {
				// Delete button
				if (editable != null && editable.length() > 0) {
					// Only the character before the cursor is removed; at position 0, or with
					// empty text, nothing changes.
					if (start > 0) {
						editable.delete(start - 1, start);

					}
				}

			} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
				// upper case
				toggleCase();
				// Shift always leaves the qwerty layout showing, even from another layout;
				// keyboardType and stockMode are not updated.
				keyboardView.setKeyboard(qwertyKeyboard);
			} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
				// symbols
				if (stockMode == true) {
					// Mode change swaps between the stock symbols layout and qwerty, keeping stockMode and
					// keyboardType in step.
					stockMode = false;
					keyboardType = KeyboardType.CHARACTERKEYBOARD;
					keyboardView.setKeyboard(qwertyKeyboard);
				} else {
					stockMode = true;
					keyboardType = KeyboardType.STOCKKEYBOARD;
					keyboardView.setKeyboard(symbolsKeyboard);
				}
			} else if (primaryCode == 57421) {
				// hide this keyboard and toggle the system soft input
				hide();
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The system input method is toggled only when it reports itself active.
				if (imm.isActive()) {
					imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			} else if (primaryCode == 57419) {
				// clear button
				inputField.setText("");
			} else if (primaryCode == 13) {
				// confirmation button
				hide();
			} else if (primaryCode ==600) {
				// Each insert goes at the same start and pushes the earlier characters right, so
				// the three inserts read in reverse: '0', '0', '6' yields "600". Likewise code 0
				// inserts "000", 2 "002", 300 "300" and 601 "601".
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('6'));
			} else if (primaryCode ==0) {
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('0'));
			} else if (primaryCode ==2) {
				editable.insert(start, Character.toString('2'));
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('0'));
			} else if (primaryCode ==300) {
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('3'));
			}else if (primaryCode ==601) {
				editable.insert(start, Character.toString('1'));
				editable.insert(start, Character.toString('0'));
				editable.insert(start, Character.toString('6'));
			} else if (primaryCode == -1003) {
				// special key 2
				
				if(actionListener != null){
					actionListener.onSpecialKey2();
				}
			} else if (primaryCode == -1004) {
				// special key 5
				if(actionListener != null){
					actionListener.onSpecialKey5();
				}
			} else if (primaryCode == -1002) {
				// special key 3
				if(actionListener != null){
					actionListener.onSpecialKey3();
				}
			} else if (primaryCode == -1001) {
				// special key 4
				if(actionListener != null){
					actionListener.onSpecialKey4();
				}
			} else if (primaryCode == -3525) {
				// special key 1
				if(actionListener != null){
					actionListener.onSpecialKey1();
				}
			} else if (primaryCode == -3526) {
				
				
			} else if (primaryCode == -1101) {
				// Extra key codes are not in order: -1102 calls onExtraKey4 and -1104 calls
				// onExtraKey2.
				if(extraKeyListener != null){
					extraKeyListener.onExtraKey1();
				}
				
			} else if (primaryCode == -1102) {
				if(extraKeyListener != null){
					extraKeyListener.onExtraKey4();
				}
				
			} else if (primaryCode == -1103) {
				if(extraKeyListener != null){
					extraKeyListener.onExtraKey3();
				}
			} else if (primaryCode == -1104) {
				if(extraKeyListener != null){
					extraKeyListener.onExtraKey2();
				}
			} else {
				// Letter keys reach here after toggleCase has shifted their codes, so the inserted
				// case matches the label.
				editable.insert(start, Character.toString((char) primaryCode));
			}
		}

		@Override
		public void onPress(int primaryCode) {						
		}

		@Override
		public void onRelease(int primaryCode) {
		}

		@Override
		public void onText(CharSequence text) {
		}

		@Override
		public void swipeDown() {
		}

		@Override
		public void swipeLeft() {
		}

		@Override
		public void swipeRight() {
		}

		@Override
		public void swipeUp() {
		}

	};

	/**
	 * Flips shifted and moves each letter key of qwertyKeyboard between cases: the label's case
	 * changes and codes[0] moves by 32, e.g. 97 ('a') becomes 65 ('A') and back. Keys of the other
	 * layouts are not changed.
	 */
	private void toggleCase() {
		List<Keyboard.Key> keys = qwertyKeyboard.getKeys();
		if (shifted) {
			shifted = false;
			for (Keyboard.Key key : keys) {
				if (key.label != null && isLetter(key.label.toString())) {
					key.label = key.label.toString().toLowerCase();
					key.codes[0] = key.codes[0] + 32;
				}
			}
		} else {
			shifted = true;
			for (Keyboard.Key key : keys) {
				if (key.label != null && isLetter(key.label.toString())) {
					key.label = key.label.toString().toUpperCase();
					key.codes[0] = key.codes[0] - 32;
				}
			}
		}
	}

	/**
	 * True when the lowercased label occurs in the alphabet string, which covers any single letter
	 * in either case.
	 */
	private boolean isLetter(String str) {
		String wordstr = "abcdefghijklmnopqrstuvwxyz";
		if (wordstr.indexOf(str.toLowerCase()) > -1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns View.VISIBLE, INVISIBLE or GONE straight from the view.
	 */
	public int getKeyboardVisibility(){
		return keyboardView.getVisibility();
	}
	
	/**
	 * Only a visible view is hidden, and hiding also clears the field's focus; a view that is
	 * already INVISIBLE stays as it is.
	 */
	public void hide() {
		int visibility = keyboardView.getVisibility();
		if (visibility == View.VISIBLE) {
			keyboardView.setVisibility(View.GONE);
			inputField.clearFocus();
		}
	}

	public void setTradeActionListener(TradeActionListener ac){
		actionListener = ac;
	}
	
	/**
	 * Chooses the layout the same way as the constructor but does not call setisLuna;
	 * postInvalidate requests a redraw and can be called off the UI thread.
	 */
	public void setKeyboardType(KeyboardType newKeyboardType) {
		keyboardType = newKeyboardType;
		if(keyboardType == KeyboardType.CHARACTERKEYBOARD){
        	keyboardView.setKeyboard(qwertyKeyboard);
        }else if(keyboardType == KeyboardType.NUMBERKEYBOARD){
        	keyboardView.setKeyboard(numbersKeyboard);
        }else if (keyboardType == KeyboardType.NUMBERKEYTRADEBOARD) {
			keyboardView.setKeyboard(tradeNumberKeyboard);
		}else if(keyboardType == KeyboardType.NUMBER_KEYBOARD_NEW){
        	keyboardView.setKeyboard(numbersNewKeyboard);
        }else if(keyboardType == KeyboardType.TRADE_NUMBER_KEYBOARD_NEW){
        	keyboardView.setKeyboard(tradeNumbersKeyboard);
        }
        else{
        	keyboardView.setKeyboard(symbolsKeyboard);
        }
        keyboardView.postInvalidate();
	}

	public void setExtraKeyListener(ExtraKeyListener el){
		extraKeyListener = el;
	}
	
	/**
	 * Makes the view visible if it is gone or invisible; the field's focus and the system keyboard
	 * are left alone.
	 */
	public void show() {
		int visibility = keyboardView.getVisibility();

		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			keyboardView.setVisibility(View.VISIBLE);
		}
	}

}
