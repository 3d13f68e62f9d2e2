package com.tang.fx2023.ui.activity.work.baidu;

import java.util.List;

/**
 * Result of text recognition on a picture: one WORD per recognised line.
 */
public class PicEntity {

    public long log_id;
    public int words_result_num;
    public List<WORD> words_result;

    public static class WORD {
        public String words;
    }
}
