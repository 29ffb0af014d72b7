package com.bratavik.mobile.home.efawatercom;
