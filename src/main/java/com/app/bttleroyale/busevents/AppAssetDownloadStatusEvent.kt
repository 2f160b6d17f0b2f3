/*
 * Groups status event classes that each carry a module name; only onDownloading also carries an
 * rxdownload4 Progress.
 */
package com.app.bttleroyale.busevents

import zlc.season.rxdownload4.Progress

object AppAssetDownloadStatusEvent {

    class onCheckUpdateIng(val module: String)

    class onDownloading(val module: String, val progress: Progress)

    class onUnZiping(val module: String)

    class onFixing(val module: String)

    class onComplete(val module: String)

}
