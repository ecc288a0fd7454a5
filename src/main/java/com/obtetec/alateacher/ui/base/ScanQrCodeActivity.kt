/*
 * Empty subclass of the barcode scanner's capture screen, giving it its own activity class.
 */
package com.obtetec.alateacher.ui.base

import com.journeyapps.barcodescanner.CaptureActivity

class ScanQrCodeActivity : CaptureActivity()
