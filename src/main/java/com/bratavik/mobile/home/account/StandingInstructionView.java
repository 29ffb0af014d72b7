/*
 * Supplies the content of the second standing-instruction tab by inflating a fixed layout, without
 * any data binding.
 */
package com.bratavik.mobile.home.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;

public class StandingInstructionView  extends Fragment {
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
   super.onCreateView(inflater, container, savedInstanceState);

  // attachToRoot is false because the fragment manager attaches the returned view to the container
  // itself.
  return inflater.inflate(R.layout.standing_instruction_view, container, false);
 }
}
