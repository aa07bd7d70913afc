package com.ixsaren.jcstock.ui.trade;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.PhotoIdUploadBinding;

/**
 * Upload a photo of the ID document (started for a result).
 */
public class PhotoIDUploadActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoIdUploadBinding binding = PhotoIdUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
