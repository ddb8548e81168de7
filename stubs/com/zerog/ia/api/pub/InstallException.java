// Stand-in for the installer's custom code API, which no registry serves: only what this project calls.
package com.zerog.ia.api.pub;

public class InstallException extends Exception {

}
