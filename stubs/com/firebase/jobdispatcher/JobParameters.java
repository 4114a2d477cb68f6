// Stand-in for firebase-jobdispatcher: job parameters (type only).
package com.firebase.jobdispatcher;

public class JobParameters {
}
