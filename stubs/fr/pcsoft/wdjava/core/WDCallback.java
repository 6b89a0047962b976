// Stand-in for the runtime the generated code is built on: what a dialog hands back to when it closes (passed through only).
package fr.pcsoft.wdjava.core;

public interface WDCallback { }
