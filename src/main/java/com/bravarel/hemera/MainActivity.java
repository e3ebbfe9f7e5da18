package com.bravarel.hemera;

import androidx.activity.ComponentActivity;

public class MainActivity extends ComponentActivity {
}
