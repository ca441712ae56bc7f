package com.pribevex.weightscreenprankxray;

// Act_3B's result screen: the same as Act_5
public class Act_5B extends Act_5 {
}
