/*
 * Runs a two-tab gift inbox popup. One tab holds friend gifts; the other shows locally stored
 * gifts first and server-supplied gifts after them in one list. View_MessageBox owns one
 * MessageBox_FriendGift and one MessageBox_Gift, and its ChangeTab, TouchSetting, TouchClick and
 * Paint hand off to whichever list the tab field selects. Claiming a local gift loads its kind,
 * parameter and count into Applet.tempCompensation, calls Apply, and then removes the row by
 * shifting later slots down. Server gifts can be claimed through a network request, or applied at
 * once by sequence number when fbrconfig accepts them. List counts and numeric gift fields are
 * stored packed with ClbUtil.PackValueCipher under Applet.testValue, so they should only be read
 * and written through their getters and setters.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.social.NetRwData;

public class View_MessageBox {
    /**
     * Popup states used by Update and ChangeState. START and END each last until tick passes 15,
     * and InputKey handles keys only in RUN; STATE_END is 7, and no state between 1 and 7 appears
     * in this code.
     */
    public static final int STATE_START = 0;
    public static final int STATE_RUN = 1;
    public static final int STATE_END = 7;

    /**
     * Tab values. The dispatch methods treat any tab other than TAB_FRIEND_GIFT as the gift tab,
     * and TAB_MAXNUM is the number of tab buttons that TouchSetting creates.
     */
    public static final int TAB_FRIEND_GIFT = 0;
    public static final int TAB_GIFT = 1;
    public static final int TAB_MAXNUM = 2;

    /**
     * Indexes into giftFromString. On the gift tab Paint uses a gift's compKind as this index, and
     * friend-gift rows without a message use GIFT_FROM_FRIEND_GIFT.
     */
    public static final int GIFT_FROM_SHOP = 0;
    public static final int GIFT_FROM_OPERATOR = 1;
    public static final int GIFT_FROM_PLAY_RESULT = 2;
    public static final int GIFT_FROM_EVENT_RESULT = 3;
    public static final int GIFT_FROM_ENTER_ROOM = 4;
    public static final int GIFT_FROM_WORK_RESULT = 5;
    public static final int GIFT_FROM_WEEK_RESULT = 6;
    public static final int GIFT_FROM_FRIEND_GIFT = 7;
    public static final int GIFT_FROM_MAXNUM = 8;

    /**
     * Source labels indexed by the GIFT_FROM_ constants. Paint reads its length and entries, so it
     * must be filled before the popup is painted with any rows.
     */
    static public  String[] giftFromString;

    /**
     * Frame sheet for the tab headers. Load creates it on entering STATE_START, and Free releases
     * it when STATE_END runs out.
     */
    public myImage imgInner;
    /**
     * Frames since the last ChangeState, which resets it to 0; Update adds one per call, and the
     * START/END timing and the input delay in InputKey both read it.
     */
    public int tick;
    public int state;
    public int runState;
    public int tab;

    public MessageBox_FriendGift friendGift;
    public MessageBox_Gift gift;

    /**
     * Fixed pool of FriendGift slots plus a packed count. Slots below GetListCnt() are live; the
     * rest are spare objects that Copy and LoadData write into.
     */
    public class MessageBox_FriendGift{
        public static final int LIST_MAXNUM = 100;
        public int curSelect;
        /**
         * Saved scroll offset. When non-zero, TouchSetting pushes it into drag area 1 and then
         * clears it; until then Paint draws from it instead of the live drag offset.
         */
        public int store_list_pos_y;
        /**
         * Screen y of the centre of row 0 before scrolling. TouchClick treats row i as spanning
         * half a row pitch on either side of list_start_y + i * list_contents_height.
         */
        public int list_start_y;
        /**
         * Packed value. Read and write it only through GetListCnt and SetListCnt.
         */
        private short listCnt;
        /**
         * Row pitch in pixels, used both for hit-testing and for stepping rows in Paint.
         */
        public int list_contents_height;
        public FriendGift[] gifts;

        public short GetListCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,listCnt);
        }

        public void SetListCnt(short value)
        {
            listCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        /**
         * Allocates all 100 slots up front, so Copy-based deletes and LoadData always have an
         * existing object to write into.
         */
        public MessageBox_FriendGift()
        {
            gifts = new FriendGift[LIST_MAXNUM];
            for (int i =0;i<LIST_MAXNUM;i++){
                gifts[i] = new FriendGift();
            }
        }

        /**
         * Empties the list by zeroing the count only. The slot objects keep their old values until
         * they are overwritten.
         */
        public void Initialize()
        {
            SetListCnt((short)0);
        }

        /**
         * list_start_y works out to lcd_ch - 370, which is 180 pixels below the popup top OFFSET_Y
         * = lcd_ch - 550 used in Paint.
         */
        public void Init()
        {
            list_contents_height = 125;

            list_start_y = Graph.lcd_ch-510+140;
        }

        /**
         * Writes the count as a plain short, then each live slot in order. LoadData reads in
         * exactly this order, so the two methods must change together.
         */
        public int SaveData()
        {
            short cnt=GetListCnt();
            ClbRms.writeShort(cnt);

            for (int i = 0;i< cnt;i++)
            {
                gifts[i].SaveData();
            }
            return 1;
        }

        /**
         * Stores the count before reading that many records into the existing slot objects. The
         * count is written unpacked by SaveData and repacked here by SetListCnt.
         */
        public int LoadData()
        {
            short cnt = (short)ClbRms.readShort();
            SetListCnt(cnt);

            for (int i = 0;i< cnt;i++)
            {
                gifts[i].LoadData();
            }
            return 1;
        }

        /**
         * Returns 0 for an out-of-range index and changes nothing. Otherwise it applies the gift
         * with both Apply flags true and deletes the row, so every later row moves up one index;
         * claiming row 2 of 5 leaves 4 rows, with the old row 3 now at index 2.
         */
        public int ApplyGift(int sel)
        {
            byte giftKind;
            int giftParam;
            int giftCnt;
            if(sel<0 || sel>=GetListCnt())
            {
                return 0;
            }

            giftKind = gifts[sel].GetGiftKind();
            giftParam = gifts[sel].GetGiftParam();
            giftCnt = gifts[sel].GetGiftCnt();

            Applet.tempCompensation.Set(giftKind,giftParam,giftCnt);
            Applet.tempCompensation.Apply(true,true);

            DeleteGift(sel);
            return 1;
        }


        /**
         * Returns 0 when the list is empty. Otherwise it applies every live gift with the second
         * Apply flag false, then zeroes the count in one step instead of deleting row by row.
         */
        public int ApplyGiftAll()
        {
            int cnt = GetListCnt();
            if(cnt<=0)
            {
                return 0;
            }

            for(int i=0;i<cnt;i++)
            {
                byte giftKind = gifts[i].GetGiftKind();
                int giftParam = gifts[i].GetGiftParam();
                int giftCnt = gifts[i].GetGiftCnt();
                Applet.tempCompensation.Set(giftKind, giftParam, giftCnt);
                Applet.tempCompensation.Apply(true,false);
            }
            SetListCnt((short)0);

            return 1;
        }

        /**
         * Linear search by sequence number. Only the first matching row is applied per call, and 0
         * is returned when nothing matches.
         */
        public int ApplyGiftBySeq(int seq)
        {
            int cnt;
            cnt = GetListCnt();

            for(int i=0;i<cnt;i++)
            {
                if(gifts[i].GetSeq()==seq)
                {
                    return ApplyGift(i);
                }
            }
            return 0;
        }

        public int RecieveGift(int sel)
        {
            if(sel<0 || sel>=GetListCnt())
            {
                return 0;
            }
            int seq =gifts[sel].GetSeq();
            return 1;
        }

        public int RecieveGiftAll()
        {
            int cnt = GetListCnt();
            if(cnt<=0)
            {
                return 0;
            }
            return 1;
        }

        /**
         * Compacts the non-null entries of the argument into the front slots, storing the
         * references themselves; for example, [a, null, b] gives slot 0 = a, slot 1 = b and a
         * count of 2. Returns false only for a null array.
         */
        public boolean SetGifts(FriendGift[] gifts)
        {
            if (gifts == null)
            {
                return false;
            }
            int cnt = 0;
            for (int i = 0; i < gifts.length; i++)
            {
                if (gifts[i] == null)
                {
                    continue;
                }
                this.gifts[cnt] = gifts[i];
                cnt++;
            }
            SetListCnt((short)cnt);

            return true;
        }


        /**
         * Puts the given object itself into the slot at the current count, replacing the spare
         * object there, and raises the count by one.
         */
        public boolean AddGift(FriendGift gift)
        {
            if(gift==null)
            {
                return false;
            }

            int cnt = GetListCnt();

            gifts[cnt] = gift;

            SetListCnt((short)(cnt+1));
            return true;
        }

        public boolean AddGift(int fid_key,int giftKind,int giftParam,int giftCnt,int comp_kind,String fid,String message)
        {
            return AddGift(fid_key,giftKind,giftParam,giftCnt,comp_kind, ClbUtil.CurrentTimeMs(),fid,message);
        }

        public boolean AddGift(int fid_key, int giftKind, int giftParam, int giftCnt, int comp_kind, long time, String fid, String message)
        {
            int listcnt = GetListCnt();

            if (listcnt >= LIST_MAXNUM)
            {
                return false;
            }


            return true;
        }


        /**
         * Removes a row by copying each later slot's values one place down and lowering the count.
         * With 4 rows, deleting index 1 copies 2 to 1 and 3 to 2, and the count becomes 3. Slot 3
         * still holds the old last values but is no longer live.
         */
        public boolean DeleteGift(int sel)
        {
            if (sel < 0 || GetListCnt() <= sel)
            {
                return false;
            }

            int i;

            for (i = sel; i < GetListCnt() - 1; i++)
            {
                gifts[i].Copy(gifts[i + 1]);
            }

            i = GetListCnt() - 1;
            SetListCnt((short)i);
            return true;
        }

        /**
         * Configures drag area 1 at (lcd_cw, lcd_ch - 440), 630 by 814, which matches the clip
         * rectangle in Paint. The scroll limit lets the list move up one row pitch for each row
         * beyond six; with 9 rows the minimum is -(125 * 3) = -375, and with 6 or fewer rows it is
         * 0 and nothing scrolls.
         */
        public void TouchSetting()
        {
            TouchScreen.mTouchArea[1].SetTouchDragArea((byte)1, Graph.lcd_cw, (Graph.lcd_ch - 550 + 110), 630, 814, (byte)1, (byte)0, (byte)0, (byte)0);
            TouchScreen.dragTime = 50;
            // Area index 1 is the list; TouchClick only hit-tests rows when
            // TouchScreen.touchArea_value is 1.
            TouchScreen.touchArea_count = 2;

            int displayedContents = (GetListCnt() - 6) < 0 ? 0 : (GetListCnt() - 6);
            list_contents_height = 125;
            list_start_y = Graph.lcd_ch - 510+140;
            TouchScreen.mTouchArea[1].minmax_height.x = -(list_contents_height * displayedContents);
            TouchScreen.mTouchArea[1].minmax_height.y = 0;
            // Restores a saved scroll position once by writing it into both the move and current
            // drag values, then clears it so later calls use the live drag.
            if (store_list_pos_y != 0)
            {
                TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = (store_list_pos_y);
                store_list_pos_y = 0;
            }
        }

        /**
         * Converts a tap into a row index. With drag d and ty = list_start_y + d + 130, sel = (130
         * + 62) / 125 = 1 and offsetY = 130 - 125 = 5. That tap is inside the ±40 band, so row 1
         * is claimed.
         */
        public boolean TouchClick(int tx, int ty)
        {
            switch (TouchScreen.touchArea_value)
            {
                case 1:
                    int sel = (ty - (list_start_y - (list_contents_height >> 1) + TouchScreen.mTouchArea[1].curDrag.y)) / list_contents_height;
                    int offsetY;
                    int x1 = Graph.lcd_cw + 115;
                    int x2 = Graph.lcd_cw + 285;
                    // The x band from lcd_cw + 115 to lcd_cw + 285 is centred on lcd_cw + 200,
                    // where Paint draws each row's button.
                    if (sel >= 0 && sel < GetListCnt() && (tx > x1 && tx < x2))
                    {
                        offsetY = ty - list_contents_height * sel - (list_start_y + TouchScreen.mTouchArea[1].curDrag.y);
                        // Only the middle 80 pixels of a row count. This also rejects taps just
                        // above row 0: integer division rounds small negatives to sel 0, but
                        // offsetY then falls below -40.
                        if (offsetY > -40 && offsetY < 40)
                        {
                            Applet.ChangeMoveTick(-5, 2,sel);
                            RecieveGift(sel);
                            Applet.KeyPressReset();
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }

    }


    /**
     * Holds local gifts and server gifts in separate fixed pools that show as one list, locals
     * first. A combined index below GetListCnt() is a local slot; anything else maps to server
     * slot index - GetListCnt().
     */
    public class MessageBox_Gift{
        public static final int LIST_MAXNUM = 100;
        public int curSelect;
        public int store_list_pos_y;
        public int list_start_y;
        private short listCnt;
        /**
         * Packed server-list count. Read and write it only through GetListServerCnt and
         * SetListServerCnt.
         */
        private short listServerCnt;
        public int list_contents_height;
        public Gift[] gifts;
        public GiftServer[] giftServer;

        public MessageBox_Gift()
        {
            gifts = new Gift[LIST_MAXNUM];
            giftServer = new GiftServer[LIST_MAXNUM];
            for (int i =0;i<LIST_MAXNUM;i++){
                gifts[i] = new Gift();
                giftServer[i] = new GiftServer();
            }
        }

        public short GetListCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,listCnt);
        }

        public void SetListCnt(short value)
        {
            listCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public short GetListServerCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,listServerCnt);
        }

        public void SetListServerCnt(short value)
        {
            listServerCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        /**
         * Number of rows in the combined list that Paint, TouchSetting and TouchClick work over.
         */
        public int GetTotalGiftCnt()
        {
            return GetListCnt()+ GetListServerCnt();
        }

        public void Initialize()
        {
            SetListCnt((short)0);
            SetListServerCnt((short)0);
        }

        public void Init()
        {
            list_contents_height = 125;

            list_start_y = Graph.lcd_ch-510+140;
        }

        /**
         * Persists only the local list, as a plain count followed by each Gift record. The server
         * list is not part of this data.
         */
        public int SaveData()
        {
            short cnt=GetListCnt();
            ClbRms.writeShort(cnt);

            for (int i = 0;i< cnt;i++)
            {
                gifts[i].SaveData();
            }
            return 1;
        }

        public int LoadData()
        {
            short cnt = (short)ClbRms.readShort();
            SetListCnt(cnt);

            for (int i = 0;i< cnt;i++)
            {
                gifts[i].LoadData();
            }
            return 1;
        }

        /**
         * Applies a local gift and removes it. SaveFile runs after DeleteGift, so whatever it
         * stores already lacks the claimed row. Returns 0 without side effects for an index
         * outside the local list.
         */
        public int ApplyMessageGift(int sel)
        {
            byte giftKind;
            int giftParam;
            int giftCnt;
            if(sel<0 || sel>=GetListCnt())
            {
                return 0;
            }

            giftKind = gifts[sel].GetGiftKind();
            giftParam = gifts[sel].GetGiftParam();
            giftCnt = gifts[sel].GetGiftCnt();

            Applet.tempCompensation.Set(giftKind,giftParam,giftCnt);
            Applet.tempCompensation.Apply(true,true);

            DeleteGift(sel);
            Applet.SaveFile(10,0,0);

            return 1;
        }

        /**
         * The parameter is a server-list index. The gift is applied through tempCompensation, an
         * optional ad may follow, and the entry is then removed, which renumbers the later server
         * rows.
         */
        public int ApplyMessageServerGift(int cnt)
        {
            byte giftKind;
            int giftParam;
            int giftCnt;
            if(cnt<0 || cnt>=GetListServerCnt())
            {
                return 0;
            }

            giftKind = giftServer[cnt].GetGiftKind();
            giftParam = giftServer[cnt].GetGiftParam();
            giftCnt = giftServer[cnt].GetGiftCnt();

            Applet.tempCompensation.Set(giftKind,giftParam,giftCnt);
            Applet.tempCompensation.Apply(true,true);

            // The ad shows only when the config value ends in 1 in decimal. For example, 1, 11 and
            // 21 show it, while 20 and 12 do not.
            if(fbrconfig.getGIFT_ACCEPT_ADS()%10==1)
            {
                Applet.netManager.adControl.ShowFullAd(1,0,1);
            }
            DeleteGiftServer(cnt);
            return 1;
        }

        /**
         * Finds the server entry by sequence number rather than by index, so it still finds the
         * right entry if earlier rows were removed in between. With no match, it ends the
         * server-receive state and returns 0.
         */
        public int ApplyServerGiftBySeq(int seq)
        {
            int cnt;
            cnt = GetListServerCnt();

            for(int i=0;i<cnt;i++)
            {
                if(giftServer[i].GetSeq()==seq)
                {
                    return ApplyMessageServerGift(i);
                }
            }

            Applet.netManager.EndServerGiftRecieve();
            return 0;
        }

        /**
         * Ignores seq; it only ends the server-receive state and returns 0.
         */
        public int FailServerGiftBySeq(int seq)
        {
            Applet.netManager.EndServerGiftRecieve();
            return 0;
        }

        /**
         * Starts a network claim for one server gift. When the network manager reports it cannot
         * receive now, it plays an effect and queues a notice, and returns 0 without touching the
         * list.
         */
        public int RecieveServerGift(int cnt)
        {
            if(!Applet.netManager.CheckServerGiftRecieve())
            {
                // The sound and notice fire only when no notice is already queued, so repeated
                // taps do not stack notices.
                if(Applet.noticeStringCount==0)
                {
                    Sound.SetEf(28);
                    Applet.AddNoticeString(LanguageGlobal.STR_SRC_ETC_2[36]);
                }
                return 0;
            }

            byte giftKind;
            int giftParam;
            int giftCnt;
            int seq;

            if(cnt<0 || cnt>=GetListServerCnt())
            {
                return 0;
            }

            giftKind = giftServer[cnt].GetGiftKind();
            giftParam = giftServer[cnt].GetGiftParam();
            giftCnt = giftServer[cnt].GetGiftCnt();
            seq = giftServer[cnt].GetSeq();
            // A cat of 0 selects the accept-all work type, and any other cat selects the
            // accept-from-list type. In both cases SetNetWork and NetWorkStart run only when
            // CheckNetWork approves the index and kind.
            if(giftServer[cnt].GetCat()==0)
            {
                if(Applet.netManager.netData.CheckNetWork(NetRwData.WORK_GIFTALL_ACCEPT,cnt,giftKind))
                {
                    Applet.netManager.netData.SetNetWork(NetRwData.WORK_GIFTALL_ACCEPT,cnt,giftKind,giftParam,giftCnt,seq);
                    Applet.netManager.netData.NetWorkStart();
                }
            }
            else
            {
                if(Applet.netManager.netData.CheckNetWork(NetRwData.WORK_GIFTLIST_ACCEPT,cnt,giftKind))
                {
                    Applet.netManager.netData.SetNetWork(NetRwData.WORK_GIFTLIST_ACCEPT,cnt,giftKind,giftParam,giftCnt,seq);
                    Applet.netManager.netData.NetWorkStart();
                }
            }
            Applet.netManager.StartServerGiftRecieve();
            return 1;
        }

        /**
         * For a valid server index, asks fbrconfig.CheckDayGiftAccept about the gift's values and
         * seq. When accepted, it applies the gift immediately by seq without a network request.
         * Returns 1 for any valid index whether or not the gift was accepted.
         */
        public int SendGoogleConfigGift(int cnt)
        {
            byte giftKind;
            int giftParam;
            int giftCnt;
            int seq;

            if(cnt<0 || cnt>=GetListServerCnt())
            {
                return 0;
            }

            giftKind = giftServer[cnt].GetGiftKind();
            giftParam = giftServer[cnt].GetGiftParam();
            giftCnt = giftServer[cnt].GetGiftCnt();
            seq = giftServer[cnt].GetSeq();

            if(fbrconfig.CheckDayGiftAccept(giftKind,giftParam,giftCnt,seq))
            {
                ApplyServerGiftBySeq(seq);
            }
            return 1;
        }

        /**
         * Renumbers each local gift's order to its slot index. After deleting row 1 of 4, the
         * three remaining rows get orders 0, 1 and 2.
         */
        public void RefreshOrder()
        {
            int cnt;
            cnt = GetListCnt();

            for(int i=0;i<cnt;i++)
            {
                gifts[i].SetOrder((short)i);
            }
        }

        public void RefreshOrderServer()
        {
            int cnt;
            cnt = GetListServerCnt();

            for(int i=0;i<cnt;i++)
            {
                giftServer[i].SetOrder((short)i);
            }
        }

        /**
         * Same compaction as the friend list: non-null references fill the front slots, and the
         * count becomes how many there were.
         */
        public boolean SetGifts(Gift[] gifts)
        {
            if (gifts == null)
            {
                return false;
            }
            int cnt = 0;
            for (int i = 0; i < gifts.length; i++)
            {
                if (gifts[i] == null)
                {
                    continue;
                }
                this.gifts[cnt] = gifts[i];
                cnt++;
            }
            SetListCnt((short)cnt);

            return true;
        }


        /**
         * Stores the given object itself at the slot matching the current count and raises the
         * count.
         */
        public boolean AddGift(Gift gift)
        {
            if(gift==null)
            {
                return false;
            }

            int cnt = GetListCnt();

            gifts[cnt] = gift;

            SetListCnt((short)(cnt+1));
            return true;
        }

        /**
         * Stamps the gift with ClbUtil.CurrentTimeMs() and forwards to the full overload.
         */
        public boolean AddGift(int order,int giftKind,int giftParam,int giftCnt,int comp_kind,String nickName)
        {
            return AddGift(order,giftKind,giftParam,giftCnt,comp_kind, ClbUtil.CurrentTimeMs(),nickName);
        }

        /**
         * Writes the values into the existing slot object through Set instead of replacing it.
         * Returns false and adds nothing once 100 gifts are held.
         */
        public boolean AddGift(int order,int giftKind,int giftParam,int giftCnt,int comp_kind,long time,String nickName)
        {
            int cnt = GetListCnt();

            if(cnt>= LIST_MAXNUM)
            {
                return false;
            }

            gifts[cnt].Set(order,giftKind,giftParam,giftCnt,comp_kind,time,nickName);
            SetListCnt((short)(cnt+1));

            return true;
        }

        /**
         * Same value-shifting delete as the friend list, followed by RefreshOrder so stored orders
         * match slot positions again.
         */
        public boolean DeleteGift(int sel)
        {
            if(sel<0 || GetListCnt()<=sel)
            {
                return false;
            }

            int i;

            for(i=sel;i<GetListCnt()-1;i++)
            {
                gifts[i].Copy(gifts[i+1]);
            }

            i = GetListCnt()-1;
            SetListCnt((short)i);
            RefreshOrder();
            return true;
        }

        /**
         * Compacts the non-null server entries into the front slots by reference and sets the
         * server count.
         */
        public boolean SetGiftServer(GiftServer[] giftServer)
        {
            if (giftServer == null)
            {
                return false;
            }
            int cnt = 0;
            for (int i = 0; i < giftServer.length; i++)
            {
                if (giftServer[i] == null)
                {
                    continue;
                }
                this.giftServer[cnt] = giftServer[i];
                cnt++;
            }
            SetListServerCnt((short)cnt);

            return true;
        }


        public boolean AddGiftServer(GiftServer gift)
        {
            if(gift==null)
            {
                return false;
            }

            int cnt = GetListServerCnt();

            giftServer[cnt] = gift;

            SetListServerCnt((short)(cnt+1));
            return true;
        }

        public boolean AddGiftServer(int order,int giftKind,int giftParam,int giftCnt,int comp_kind,int seq,int cat,String nickName)
        {
            return AddGiftServer(order,giftKind,giftParam,giftCnt,comp_kind,seq,cat,ClbUtil.CurrentTimeMs(),nickName);
        }

        /**
         * Fills the next spare server slot through Set. Returns false once 100 server gifts are
         * held.
         */
        public boolean AddGiftServer(int order,int giftKind,int giftParam,int giftCnt,int comp_kind,int seq,int cat,long time,String nickName)
        {
            int cnt = GetListServerCnt();

            if(cnt>= LIST_MAXNUM)
            {
                return false;
            }

            giftServer[cnt].Set(order,giftKind,giftParam,giftCnt,comp_kind,seq,cat,time,nickName);
            SetListServerCnt((short)(cnt+1));

            return true;
        }

        /**
         * Shifts later server entries down by value, lowers the count and renumbers orders. Any
         * server index held elsewhere shifts down by one for entries after the deleted one.
         */
        public boolean DeleteGiftServer(int sel)
        {
            if(sel<0 || GetListServerCnt()<=sel)
            {
                return false;
            }

            int i;

            for(i=sel;i<GetListServerCnt()-1;i++)
            {
                giftServer[i].Copy(giftServer[i+1]);
            }

            i = GetListServerCnt()-1;
            SetListServerCnt((short)i);
            RefreshOrderServer();
            return true;
        }

        /**
         * Scroll range counts both lists. With 4 local and 5 server gifts, 9 - 6 = 3 rows extend
         * past the view, so the minimum drag offset is -375.
         */
        public void TouchSetting()
        {
            TouchScreen.mTouchArea[1].SetTouchDragArea((byte)1, Graph.lcd_cw, (Graph.lcd_ch - 550 + 110), 630, 814, (byte)1, (byte)0, (byte)0, (byte)0);
            TouchScreen.dragTime = 50;
            TouchScreen.touchArea_count = 2;

            int displayedContents = (GetListCnt() +GetListServerCnt()- 6) < 0 ? 0 : (GetListCnt() +GetListServerCnt()- 6);
            list_contents_height = 125;
            list_start_y = Graph.lcd_ch - 510+140;
            TouchScreen.mTouchArea[1].minmax_height.x = -(list_contents_height * displayedContents);
            TouchScreen.mTouchArea[1].minmax_height.y = 0;
            if (store_list_pos_y != 0)
            {
                TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = (store_list_pos_y);
                store_list_pos_y = 0;
            }
        }

        /**
         * Uses the same row hit-test as the friend list over the combined count. A local row is
         * applied immediately; a server row goes through SendGoogleConfigGift. For example, with 3
         * local gifts, row 5 maps to server index 2.
         */
        public boolean TouchClick(int tx, int ty)
        {
            switch (TouchScreen.touchArea_value)
            {
                case 1:
                    int sel = (ty - (list_start_y - (list_contents_height >> 1) + TouchScreen.mTouchArea[1].curDrag.y)) / list_contents_height;
                    int offsetY;
                    int x1 = Graph.lcd_cw + 115;
                    int x2 = Graph.lcd_cw + 285;
                    if (sel >= 0 && sel < GetListCnt()+GetListServerCnt() && (tx > x1 && tx < x2))
                    {
                        offsetY = ty - list_contents_height * sel - (list_start_y + TouchScreen.mTouchArea[1].curDrag.y);
                        if (offsetY > -40 && offsetY < 40)
                        {
                            Applet.ChangeMoveTick(-5, 2,sel);
                            if(sel<GetListCnt())
                            {
                                ApplyMessageGift(sel);
                            }
                            else
                            {
                                SendGoogleConfigGift(sel-GetListCnt());
                            }
                            Applet.KeyPressReset();
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }

    }

    /**
     * Server gift record. Beyond the Gift fields it holds seq, used to find the entry again after
     * a network reply, and cat, which selects the network work type in RecieveServerGift. Paint
     * uses compKind as a giftFromString index.
     */
    public class GiftServer{
        private short order;
        private byte compKind; 					//선물 주는 놈 ID
        private byte giftKind; 					//무엇을
        private int giftParam; 					//얼마
        private int giftCnt;
        private int seq;						//시퀀스
        private byte cat;
        public String nickName; 	//누구
        private long time; 						//언제

        public short GetOrder()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,order);
        }

        public void SetOrder(short value)
        {
            order = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetGiftKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftKind);
        }

        public void SetGiftKind(byte value)
        {
            giftKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftParam()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftParam);
        }

        public void SetGiftParam(int value)
        {
            giftParam = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftCnt);
        }

        public void SetGiftCnt(int value)
        {
            giftCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetCompKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,compKind);
        }

        public void SetCompKind(byte value)
        {
            compKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }


        public int GetSeq()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,seq);
        }

        public void SetSeq(int value)
        {
            seq = ClbUtil.PackValueCipher(Applet.testValue,value);
        }


        public byte GetCat()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,cat);
        }

        public void SetCat(byte value)
        {
            cat = ClbUtil.PackValueCipher(Applet.testValue,value);
        }


        public long GetTime()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,time);
        }

        public void SetTime(long value)
        {
            time = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        /**
         * Narrows its int arguments by Java casts. order becomes a short and giftKind, comp_kind
         * and cat become bytes, so a giftKind of 300 is stored as 44 before packing.
         */
        public void Set(int order, int giftKind, int giftParam, int giftCnt, int comp_kind,int seq,int cat,long time, String nickName) {
            SetOrder((short)order);
            SetGiftKind((byte)giftKind);
            SetGiftParam(giftParam);
            SetGiftCnt(giftCnt);
            SetCompKind((byte)comp_kind);
            SetSeq(seq);
            SetCat((byte)cat);
            SetTime(time);
            this.nickName = nickName;
        }

        /**
         * Writes the packed field values as held, not through the getters, in a fixed order.
         * LoadData puts them straight back into the fields. The nickname is stored as a length
         * byte plus at most 127 bytes of String.getBytes(), so a 200-byte name is saved as its
         * first 127 bytes.
         */
        public void SaveData()
        {
            ClbRms.writeShort(order);
            ClbRms.writeByte(giftKind);
            ClbRms.writeInt(giftParam);
            ClbRms.writeInt(giftCnt);
            ClbRms.writeByte(compKind);
            ClbRms.writeInt(seq);
            ClbRms.writeByte(cat);
            ClbRms.writeLong(time);

            byte[] temp = nickName.getBytes();
            int len = Math.min(temp.length, 127);
            ClbRms.writeByte((byte)len);
            ClbRms.writeByteArray(temp, 0, len);
        }

        /**
         * Reads fields in exactly the order SaveData writes them, directly into the packed fields.
         * The nickname bytes are turned back into a String with the platform default charset,
         * matching getBytes in SaveData.
         */
        public void LoadData()
        {

            order = (short)ClbRms.readShort();
            giftKind = (byte)ClbRms.readByte();
            giftParam = ClbRms.readInt();
            giftCnt = ClbRms.readInt();
            compKind = (byte)ClbRms.readByte();
            seq = ClbRms.readInt();
            cat = (byte)ClbRms.readByte();
            time = ClbRms.readLong();

            byte temp[];
            int flen;
            flen = ClbRms.readByte();
            temp = new byte[flen];

            ClbRms.readByteArray(temp, 0, temp.length);
            nickName = new String(temp);
        }

        /**
         * Copies the packed fields directly, so no repacking is needed. The nickname String
         * reference is shared between the two objects.
         */
        public void Copy(GiftServer org)
        {
            order = org.order;
            giftKind = org.giftKind;
            giftParam = org.giftParam;
            giftCnt = org.giftCnt;
            compKind = org.compKind;
            seq = org.seq;
            cat= org.cat;
            time = org.time;
            nickName = org.nickName;
        }
    }

    /**
     * Local gift record. It has the same fields as GiftServer but no seq or cat, so its saved
     * layout differs and the two record kinds cannot be read in place of each other.
     */
    public class Gift{
        private short order;
        private byte compKind; 					//선물 주는 놈 Index
        private byte giftKind; 					//무엇을
        private int giftParam; 					//얼마
        private int giftCnt;
        public String nickName; 	//누구
        private long time; 						//언제

        public short GetOrder()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,order);
        }

        public void SetOrder(short value)
        {
            order = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetGiftKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftKind);
        }

        public void SetGiftKind(byte value)
        {
            giftKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftParam()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftParam);
        }

        public void SetGiftParam(int value)
        {
            giftParam = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftCnt);
        }

        public void SetGiftCnt(int value)
        {
            giftCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetCompKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,compKind);
        }

        public void SetCompKind(byte value)
        {
            compKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }


        public long GetTime()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,time);
        }

        public void SetTime(long value)
        {
            time = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        /**
         * Narrows order to short and giftKind and comp_kind to byte before packing, the same way
         * GiftServer.Set does.
         */
        public void Set(int order, int giftKind, int giftParam, int giftCnt, int comp_kind,long time, String nickName) {
            SetOrder((short)order);
            SetGiftKind((byte)giftKind);
            SetGiftParam(giftParam);
            SetGiftCnt(giftCnt);
            SetCompKind((byte)comp_kind);
            SetTime(time);
            this.nickName = nickName;
        }

        /**
         * Saved layout: order, kind, parameter, count, compKind, time, then a length-prefixed
         * nickname of at most 127 bytes. The packed values are written as held.
         */
        public void SaveData()
        {
            ClbRms.writeShort(order);
            ClbRms.writeByte(giftKind);
            ClbRms.writeInt(giftParam);
            ClbRms.writeInt(giftCnt);
            ClbRms.writeByte(compKind);
            ClbRms.writeLong(time);

            byte[] temp = nickName.getBytes();
            int len = Math.min(temp.length, 127);
            ClbRms.writeByte((byte)len);
            ClbRms.writeByteArray(temp, 0, len);
        }

        public void LoadData()
        {

            order = (short)ClbRms.readShort();
            giftKind = (byte)ClbRms.readByte();
            giftParam = ClbRms.readInt();
            giftCnt = ClbRms.readInt();
            compKind = (byte)ClbRms.readByte();
            time = ClbRms.readLong();

            byte temp[];
            int flen;
            flen = ClbRms.readByte();
            temp = new byte[flen];

            ClbRms.readByteArray(temp, 0, temp.length);
            nickName = new String(temp);
        }

        /**
         * Copies packed values field by field. DeleteGift relies on this to shift rows without
         * replacing slot objects.
         */
        public void Copy(Gift org)
        {
            order = org.order;
            giftKind = org.giftKind;
            giftParam = org.giftParam;
            giftCnt = org.giftCnt;
            compKind = org.compKind;
            time = org.time;
            nickName = org.nickName;
        }
    }

    /**
     * Friend gift record. It holds a packed friend index where Gift has order, plus a seq used by
     * ApplyGiftBySeq, and two strings: the sender id and an optional message that Paint shows
     * instead of the default label.
     */
    public class FriendGift{
        private short friend_idx;
        private byte compKind; 					//선물 주는 놈 Index
        private byte giftKind; 					//무엇을
        private int giftParam; 					//얼마
        private int giftCnt;
        private int seq;
        private long time; 						//언제
        public String fid;
        public String message;

        public short GetFriendIdx()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,friend_idx);
        }

        public void SetFriendIdx(short value)
        {
            friend_idx = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetGiftKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftKind);
        }

        public void SetGiftKind(byte value)
        {
            giftKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftParam()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftParam);
        }

        public void SetGiftParam(int value)
        {
            giftParam = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetGiftCnt()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,giftCnt);
        }

        public void SetGiftCnt(int value)
        {
            giftCnt = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public byte GetCompKind()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,compKind);
        }

        public void SetCompKind(byte value)
        {
            compKind = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        public int GetSeq()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,seq);
        }

        public void SetSeq(int value)
        {
            seq = ClbUtil.PackValueCipher(Applet.testValue,value);
        }


        public long GetTime()
        {
            return ClbUtil.GetUnpackValueCipher(Applet.testValue,time);
        }

        public void SetTime(long value)
        {
            time = ClbUtil.PackValueCipher(Applet.testValue,value);
        }

        /**
         * fid_key is narrowed to a short before packing, so only its low 16 bits survive.
         */
        public void Set(int fid_key, int giftKind, int giftParam, int giftCnt, int comp_kind,int seq, long time, String fid,String message) {
            SetFriendIdx((short)fid_key);
            SetGiftKind((byte)giftKind);
            SetGiftParam(giftParam);
            SetGiftCnt(giftCnt);
            SetCompKind((byte)comp_kind);
            SetSeq(seq);
            SetTime(time);
            this.fid = fid;
            this.message = message;
        }

        /**
         * Saved layout: friend index, kind, parameter, count, compKind, seq, time, then fid and
         * message, each as a length byte plus at most 127 bytes.
         */
        public void SaveData()
        {
            ClbRms.writeShort(friend_idx);
            ClbRms.writeByte(giftKind);
            ClbRms.writeInt(giftParam);
            ClbRms.writeInt(giftCnt);
            ClbRms.writeByte(compKind);
            ClbRms.writeInt(seq);
            ClbRms.writeLong(time);

            byte[] temp = fid.getBytes();
            int len = Math.min(temp.length, 127);
            ClbRms.writeByte((byte)len);
            ClbRms.writeByteArray(temp, 0, len);

            temp = message.getBytes();
            len = Math.min(temp.length, 127);
            ClbRms.writeByte((byte)len);
            ClbRms.writeByteArray(temp, 0, len);
        }

        /**
         * Must read the two strings in the same order SaveData writes them: fid first, then
         * message.
         */
        public void LoadData()
        {

            friend_idx = (short)ClbRms.readShort();
            giftKind = (byte)ClbRms.readByte();
            giftParam = ClbRms.readInt();
            giftCnt = ClbRms.readInt();
            compKind = (byte)ClbRms.readByte();
            seq = ClbRms.readInt();
            time = ClbRms.readLong();

            byte temp[];
            int flen;
            flen = ClbRms.readByte();
            temp = new byte[flen];

            ClbRms.readByteArray(temp, 0, temp.length);
            fid = new String(temp);

            flen = ClbRms.readByte();
            temp = new byte[flen];

            ClbRms.readByteArray(temp, 0, temp.length);
            message = new String(temp);
        }

        public void Copy(FriendGift org)
        {
            friend_idx = org.friend_idx;
            giftKind = org.giftKind;
            giftParam = org.giftParam;
            giftCnt = org.giftCnt;
            compKind = org.compKind;
            seq = org.seq;
            time = org.time;
            fid = org.fid;
            message = org.message;
        }
    }

    /**
     * Creates both list controllers once; Initialize and init later reset their contents and
     * layout without reallocating.
     */
    public View_MessageBox() {
        friendGift = new MessageBox_FriendGift();
        gift = new MessageBox_Gift();
    }

    /**
     * Clears the counts of the friend list and both gift lists.
     */
    public void Initialize()
    {
        friendGift.Initialize();
        gift.Initialize();
    }

    /**
     * ChangeTab builds the buttons and the list drag area first. ChangeState(STATE_START) then
     * loads imgInner and zeroes tick, and the Init calls set the row pitch and start y that Paint
     * uses.
     */
    public void init(int tab) {

        ChangeTab(tab);
        ChangeState(STATE_START);

        friendGift.Init();
        gift.Init();
    }

    /**
     * Creates the image only when none is held, so calling Load repeatedly keeps the existing
     * image.
     */
    public void Load(){
        if (imgInner == null) {
            imgInner = ClbLoader.CreateImage(10, 0,0);
            ClbUtil.SystemGC();
        }

    }

    public void Free() {
        cons.SAFE_DELETE_IMAGE(imgInner);
        imgInner = null;
        ClbUtil.SystemGC();
    }

    /**
     * Rebuilds the whole touch layout at once so the drag area and scroll limits match the newly
     * selected list.
     */
    public void ChangeTab(int _tab) {
        tab = _tab;
        TouchSetting(0,0);
    }
    /**
     * Resets touch state, then adds two tab buttons of 270 by 85 at x = lcd_cw - 135 and lcd_cw +
     * 135 (i = 0, 1) and y = lcd_ch - 450. The close button with id 17 sits at (lcd_cw + 260,
     * lcd_ch + 440), the same place Paint draws the back image (OFFSET_Y + 990 = lcd_ch + 440).
     * The drag area for the current tab is added last.
     */
    public void TouchSetting(int x,int y)
    {
        TouchScreen.initTouch();
        int i=0;

        for (i = 0; i < TAB_MAXNUM; i++) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton((byte)1, ((Graph.lcd_cw - 135) + 270 * i), Graph.lcd_ch - 510 + 60, ((270 + (0)) ), ((85 + (0)) ), (byte)1, (byte)2, (byte)0, (byte)i);
        }

        i = Graph.lcd_cw + 260;
        TouchScreen.mButton[TouchScreen.button_count++].SetButton((byte)17,i, Graph.lcd_ch + 440, ((80 + (0)) ), ((80 + (0)) ), (byte)1, (byte)1, (byte)0, (byte)0);

        if(tab==TAB_FRIEND_GIFT)
        {
            friendGift.TouchSetting();
        }
        else
        {
            gift.TouchSetting();
        }
    }

    public boolean TouchClick(int tx,int ty)
    {
        if(tab==TAB_FRIEND_GIFT)
        {
            return friendGift.TouchClick(tx,ty);
        }
        else
        {
            return gift.TouchClick(tx,ty);
        }

    }

    /**
     * Checks guards in order: no key, fewer than 5 ticks since the last state change, a pending
     * pay-menu touch, or a state other than RUN. The last two also clear the key press.
     */
    public void InputKey(int cb_key) {
        if(cb_key==0)
        {
            return;
        }

        if (tick < 5) {
            return;
        }

        if(Applet.CheckTouchMenuPay())
        {
            Applet.KeyPressReset();
            return;
        }

        if (state != STATE_RUN) {
            Applet.KeyPressReset();
            return;
        }


        // Key 17 matches the close button from TouchSetting and starts the END slide-out. Key 1
        // matches the tab buttons, whose last argument is their index, and TouchScreen.paramStore
        // is used as the new tab.
        if(Applet.KeyPressCheck(17))
        {
            Applet.ChangeMoveTick(-5, 17);
            ChangeState(STATE_END);
        }

        else if(Applet.KeyPressCheck(1))
        {
            Applet.ChangeMoveTick(-5, 1,TouchScreen.paramStore, true);
            ChangeTab(TouchScreen.paramStore);
        }



        // Clears the key press after any handled key so it is not processed again next frame.
        Applet.KeyPressReset();
    }

    /**
     * Advances tick before checking state, so START switches to RUN on the 16th call. END frees
     * the image and returns 1 on its 16th call; every other call returns 0.
     */
    public int Update() {

        tick++;

        switch (state) {
            case STATE_START:
                if (tick > 15) {
                    ChangeState(STATE_RUN);
                }
                break;

            case STATE_END:
                if (tick > 15) {
                    Free();
                    return 1;
                }
                break;
        }

        return 0;
    }

    /**
     * Every state change restarts tick at 0. Entering START loads the image, and entering RUN
     * rebuilds touch setup through Applet.
     */
    public void ChangeState(int _state) {
        state = _state;
        tick = 0;

        switch (state) {
            case STATE_START:
                Load();
                break;

            case STATE_RUN:
                Applet.TouchSetting(0, 0);
                break;
        }
    }

    /**
     * The popup sits at x = lcd_cw and y = lcd_ch - 550. During START and END,
     * Applet.PopupMoveTick shifts it horizontally by a tick-based amount, with mode 1 for entering
     * and 2 for leaving.
     */
    public void Paint() {
        int OFFSET_X = Graph.lcd_cw;
        int OFFSET_Y = Graph.lcd_ch - 550;
        if (state == STATE_START) {
            OFFSET_X+=Applet.PopupMoveTick(75, 15, tick, 1);
        }else  if (state == STATE_END) {
            OFFSET_X+=Applet.PopupMoveTick(75, 15, tick, 2);
        }
        Applet.DrawWoodCommonPopup(OFFSET_X, OFFSET_Y, 1050, 1, (byte)0, (byte)1);

        // The two tabs swap imgInner frames 0 and 1 between the left and right header positions.
        // Frames 2 and 5 or 3 and 4 are used for the titles, and the title colours swap as well.
        if(tab==TAB_FRIEND_GIFT)
        {
            Graph.DrawImage(imgInner, OFFSET_X-135,OFFSET_Y+108, (byte)0, 0, (byte)0, 1, (byte)2, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X+135,OFFSET_Y+103, (byte)1, 0, (byte)0, 1, (byte)2, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X-180-30,OFFSET_Y+73, (byte)2, 0, (byte)0, 1, (byte)1, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X+100-30,OFFSET_Y+70, (byte)5, 0, (byte)0, 1, (byte)1, (byte)0, null);
            Applet.DrawOutlineString(OFFSET_X-150-30, OFFSET_Y+73, 0, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline,LanguageGlobal.STR_SRC_ETC_2[10] , (byte)2, 4);
            Applet.DrawOutlineString(OFFSET_X+130-30, OFFSET_Y+70, 0, 1, (long)0xFF3D0023, (long)0xFFFFFAC2, LanguageGlobal.STR_SRC_ETC_2[12] , (byte)1, 4);

        }
        else
        {
            Graph.DrawImage(imgInner, OFFSET_X-135,OFFSET_Y+103, (byte)1, 0, (byte)0, 1, (byte)2, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X+135,OFFSET_Y+108, (byte)0, 0, (byte)0, 1, (byte)2, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X-180-30,OFFSET_Y+70, (byte)3, 0, (byte)0, 1, (byte)1, (byte)0, null);
            Graph.DrawImage(imgInner, OFFSET_X+100-30,OFFSET_Y+73, (byte)4, 0, (byte)0, 1, (byte)1, (byte)0, null);
            Applet.DrawOutlineString(OFFSET_X-150-30, OFFSET_Y+70, 0, 1, (long)0xFF3D0023, (long)0xFFFFFAC2, LanguageGlobal.STR_SRC_ETC_2[10] , (byte)2, 4);
            Applet.DrawOutlineString(OFFSET_X+130-30, OFFSET_Y+78, 0, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline,LanguageGlobal.STR_SRC_ETC_2[12] , (byte)1, 4);
        }


        // The clip rectangle matches drag area 1 (OFFSET_Y + 110, 630 by 814), so scrolled rows
        // are cut off at the list edges.
        Graph.SetClip(OFFSET_X,OFFSET_Y+110,630,814,(byte)1,(byte)0);

        int offsetPY;

        int mainData;
        if(tab==TAB_FRIEND_GIFT)
        {
            if((mainData = friendGift.GetListCnt())==0)
            {
                Applet.DrawOutlineString( OFFSET_X , OFFSET_Y+600,1,1, 0xFFFFFFFF, 0XFF000000, LanguageGlobal.STR_SRC_ETC[8], (byte)4,4);
            }
            else
            {
                int list_startY;
                // A non-zero saved offset takes priority over the live drag, matching the one-time
                // restore in TouchSetting.
                if (friendGift.store_list_pos_y == 0)
                {
                    list_startY = friendGift.list_start_y + TouchScreen.mTouchArea[1].touchDragMove.y;
                }
                else
                {
                    list_startY = friendGift.list_start_y + friendGift.store_list_pos_y;
                }
                offsetPY = list_startY;
                for(int i=0;i<mainData;i++)
                {
                    Applet.DrawWoodCommonListBar(OFFSET_X-1,offsetPY,120,1,1,Applet.imgWoodCommonListBar);

                    int friendIdx;
                    friendIdx = friendGift.gifts[i].GetFriendIdx();
                    int giftKind;
                    giftKind = friendGift.gifts[i].GetGiftKind();
                    int giftParam;
                    giftParam = friendGift.gifts[i].GetGiftParam();
                    int giftCnt;
                    giftCnt = friendGift.gifts[i].GetGiftCnt();

                    // -0x100 as an int is 0xFFFFFF00, used as the ARGB colour for the row text.
                    int main_color = -0x100;
                    // A message of at least 2 characters is drawn as wrapped text; otherwise the
                    // row shows the friend-gift source label.
                    if(friendGift.gifts[i].message!=null && (friendGift.gifts[i].message.length()>=2))
                    {
                        Graph.SetColor(main_color);
                        ClbTextData.DrawMultiLineString(friendGift.gifts[i].message,OFFSET_X-205,offsetPY-25,OFFSET_X+70,3,0,0xFFFFFFFF,cons.TEXT_GAP_NORMAL,-1);
                    }
                    else
                    {
                        Applet.DrawShadowString(OFFSET_X-205,offsetPY-20,0,1,main_color,0,giftFromString[GIFT_FROM_FRIEND_GIFT]);
                    }
                    Applet.DrawBtnCommString((OFFSET_X+200),offsetPY,1, LanguageGlobal.STR_SRC_WORD[28],2,i,Applet.moveParam);

                    offsetPY+=friendGift.list_contents_height;

                }
            }
        }
        else
        {
            // Rows 0 to GetListCnt() - 1 are local gifts, and the rest index giftServer at i -
            // GetListCnt(), the same split TouchClick uses.
            int totalcnt;
            totalcnt = gift.GetTotalGiftCnt();

            if(totalcnt==0)
            {
                Applet.DrawOutlineString(OFFSET_X , OFFSET_Y+600,1,1, 0xFFFFFFFF, 0XFF000000, LanguageGlobal.STR_SRC_ETC[5], (byte)4,4);
            }
            else
            {
                int list_startY;
                if (gift.store_list_pos_y == 0)
                {
                    list_startY = gift.list_start_y + TouchScreen.mTouchArea[1].touchDragMove.y;
                }
                else
                {
                    list_startY = gift.list_start_y + gift.store_list_pos_y;
                }
                offsetPY = list_startY;

                for(int i=0;i<totalcnt;i++)
                {
                    Applet.DrawWoodCommonListBar(OFFSET_X-1,offsetPY,120,1,1,Applet.imgWoodCommonListBar);


                    byte compKind;
                    byte giftKind;
                    int giftParam;
                    String compName;
                    int giftCnt;

                    // local gifts come first, server gifts follow them in the list
                    if(i<gift.GetListCnt())
                    {
                        compKind = gift.gifts[i].GetCompKind();
                        giftKind = gift.gifts[i].GetGiftKind();
                        giftParam = gift.gifts[i].GetGiftParam();
                        giftCnt = gift.gifts[i].GetGiftCnt();
                    }
                    else
                    {
                        compKind = gift.giftServer[i-gift.GetListCnt()].GetCompKind();
                        giftKind = gift.giftServer[i-gift.GetListCnt()].GetGiftKind();
                        giftParam = gift.giftServer[i-gift.GetListCnt()].GetGiftParam();
                        giftCnt = gift.giftServer[i-gift.GetListCnt()].GetGiftCnt();
                    }

                    // A compKind at or beyond the label count has no text, so that row's name,
                    // description and button are not drawn.
                    if(compKind>=giftFromString.length)
                    {
                        continue;
                    }

                    compName = giftFromString[compKind];

                    Applet.DrawLargyShadowString(OFFSET_X-180-90,offsetPY-20,0,1, -256, 0,compName);

                    // The description comes from M_Compensation.ToString with the gift's kind,
                    // parameter and count, and is kept in Applet.tempString.
                    Applet.tempString = M_Compensation.ToString(giftKind,giftParam,giftCnt,1);
                    Applet.DrawShadowString(OFFSET_X-180-90,offsetPY+25,0,1,Applet.color_titleBand_txt,0,Applet.tempString);

                    // While the network manager reports it cannot receive, server rows draw their
                    // button with Applet.gPixelOp_2. This is the same condition under which
                    // RecieveServerGift refuses a claim.
                    if(i>=gift.GetListCnt() && !Applet.netManager.CheckServerGiftRecieve())
                    {
                        Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm,OFFSET_X+200,offsetPY, (byte)0, (byte)1, (byte)0, 1,1, (byte)0,Applet.gPixelOp_2,(byte)2, i, Applet.moveParam, 0);
                    }
                    else
                    {
                        Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm,OFFSET_X+200,offsetPY, (byte)0, (byte)1, (byte)0, 1,1, (byte)0,null,(byte)2, i, Applet.moveParam, 0);
                    }
                    Applet.DrawOutlineString(OFFSET_X+200,offsetPY+3,1,1, 0xFFFFFFFF, 0XFF000000, LanguageGlobal.STR_SRC_WORD[28] , (byte)2,5);

                    offsetPY+=gift.list_contents_height;
                }
            }
        }

        Graph.ResetClip();



        // Draws the scroll bar for list area 1 after the clip is reset, so it is not cut off by
        // the list rectangle.
        TouchScreen.mTouchArea[1].DrawScrollBar(0,0,(byte)1,true,true);




        // Back button image at (OFFSET_X + 260, OFFSET_Y + 990), over the close button registered
        // in TouchSetting with the same id, 17.
        Applet.DrawImageScaleByMoveTick(Applet.imgBtnBack,(OFFSET_X + 260),(OFFSET_Y + 990),(byte)0,(byte)0,(byte)0,1,1,(byte)0,null,17, 0,0,0);

    }
}
