/*
 * Holds one question-and-answer record and writes it through ClbRms in a fixed order: order as an
 * int, two longs for the dates, then each string as a one-byte length followed by its bytes.
 * LoadData reads back exactly that sequence, so the two methods must change together.
 */
package com.ellator.game.solsmodel.data;

import com.ellator.game.solsmodel.lib.ClbRms;

public class FaqData {
	public int order = 0;
	public long questDate = 0;
	public long ansDate = 0;
	public String question = "";
	public String answer = "";

	public void SaveData() {
		ClbRms.writeInt(order);
		ClbRms.writeLong(questDate);
		ClbRms.writeLong(ansDate);
		byte[] strByte = question.getBytes();
		// The length byte holds at most 255 and LoadData reads it unsigned, so longer strings are
		// cut to 255 bytes.
		int strLen = Math.min(strByte.length, 0xFF);
		ClbRms.writeByte((byte)strLen);
		ClbRms.writeByteArray(strByte, 0, strLen);
		byte[] strByte2 = answer.getBytes();
		int strLen2 = Math.min(strByte2.length, 0xFF);
		ClbRms.writeByte((byte)strLen2);
		ClbRms.writeByteArray(strByte2, 0, strLen2);

	}
	public void LoadData() {
		order = ClbRms.readInt();
		questDate = ClbRms.readLong();
		ansDate = ClbRms.readLong();
		byte[] byteArray;
		// Masking with 0xFF makes the length byte unsigned, so a stored 200 reads back as 200
		// rather than -56.
		byteArray = new byte[ClbRms.readByte() & 0xFF];
		ClbRms.readByteArray(byteArray, 0, byteArray.length);
		question = new String(byteArray);
		byteArray = new byte[ClbRms.readByte() & 0xFF];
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
