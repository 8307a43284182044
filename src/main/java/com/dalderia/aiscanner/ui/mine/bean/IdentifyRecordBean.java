package com.dalderia.aiscanner.ui.mine.bean;

/**
 * One row of the recognition record list; the row shows no fields of its own yet.
 */
public class IdentifyRecordBean {
}
