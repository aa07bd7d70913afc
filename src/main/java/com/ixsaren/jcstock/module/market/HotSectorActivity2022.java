package com.ixsaren.jcstock.module.market;

import com.ixsaren.jcstock.HotSectorActivity;

/**
 * Hot sector page (stocks of one sector): the "hotsector", "timetype" and "market" extras are read
 * by HotSectorActivity.
 */
public class HotSectorActivity2022 extends HotSectorActivity {
}
