package com.cybelor.ffkhelobd.activities;

import androidx.appcompat.app.AppCompatActivity;

public class EnoxBaseActivity extends AppCompatActivity {
}
