package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.lib.ClbRms;

public class FaqData {
	public int order = 0;
	public long questDate = 0;
	public long ansDate = 0;
	public String question = "";
	public String answer = "";

	/**
	 * Each string is written as a single length byte followed by its bytes in the platform default
	 * charset. LoadData must read the fields in the same order.
	 */
	public void SaveData() {
		ClbRms.writeInt(order);
		ClbRms.writeLong(questDate);
		ClbRms.writeLong(ansDate);
		byte[] strByte = question.getBytes();
		// Lengths above 127 load back as negative through the byte cast, and LoadData cannot size
		// an array from them.
		ClbRms.writeByte((byte)strByte.length);
		ClbRms.writeByteArray(strByte, 0, strByte.length);
		byte[] strByte2 = answer.getBytes();
		ClbRms.writeByte((byte)strByte2.length);
		ClbRms.writeByteArray(strByte2, 0, strByte2.length);

	}
	public void LoadData() {
		order = ClbRms.readInt();
		questDate = ClbRms.readLong();
		ansDate = ClbRms.readLong();
		byte[] byteArray;
		byteArray = new byte[ClbRms.readByte()];
		ClbRms.readByteArray(byteArray, 0, byteArray.length);
		question = new String(byteArray);
		byteArray = new byte[ClbRms.readByte()];
		ClbRms.readByteArray(byteArray, 0, byteArray.length);
		answer = new String(byteArray);
	}
	public void Copy(FaqData faqTmp) {
		order = faqTmp.order;
		questDate = faqTmp.questDate;
		ansDate = faqTmp.ansDate;
		question = faqTmp.question;
		answer = faqTmp.answer;
	}
}
