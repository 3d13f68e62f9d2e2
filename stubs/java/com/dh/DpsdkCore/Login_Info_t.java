// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Login_Info_t): a platform login.
package com.dh.DpsdkCore;

public class Login_Info_t {
    public byte[] szIp = new byte[46];
    public int nPort;
    public byte[] szUsername = new byte[64];
    public byte[] szPassword = new byte[64];
    public int nProtocol;
}
