package com.bratavik.mobile.home.services;

/**
 * Reads toLevel on every run, so changing it moves the stop point.
 */
class MurabahaDetails$1 implements Runnable {

  final MurabahaDetails details;

  MurabahaDetails$1(final MurabahaDetails details) {
    this.details = details;
  }

  @Override
  public void run() {
    details.doTheUpAnimation(details.toLevel);
  }

}
